// Stand-in for Glide's Options: only the members this app calls.
package com.bumptech.glide.load;

public final class Options {
}
