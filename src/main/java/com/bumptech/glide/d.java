/*
 * Reads a packaged asset as text through the app context's AssetManager; any read error, not only
 * a missing file, gives an empty string.
 */
package com.bumptech.glide;

import app.util3.TypedHolder;

import java.io.IOException;

public final class d {
    // The text of an asset, "assets://" dropped from the path; a missing asset reads as "".
    public static String y(String path) {
        try {
            return f_2.readStreamAsString(TypedHolder.getAppContext().getAssets().open(path.replace("assets://", "")));
        } catch (IOException e) {
            return "";
        }
    }
}
