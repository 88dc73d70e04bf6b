// Stand-in for a Glide runtime store type that f_2.onInitialize takes; no member is called.
package com.bumptech.glide;

public class g_2 {
}
