// Stand-in for a Glide settings editor type that f_2.onConfigure takes; no member is called.
package com.bumptech.glide;

public class l_2 {
}
