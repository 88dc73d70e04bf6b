// Stand-in for a Glide settings type that f_2.onConfigure takes; no member is called.
package com.bumptech.glide;

public class b_2 {
}
