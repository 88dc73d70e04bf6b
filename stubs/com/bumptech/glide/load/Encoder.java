// Stand-in for Glide's Encoder: only the members this app calls.
package com.bumptech.glide.load;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
