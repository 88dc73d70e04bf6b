/*
 * Keeps one TaggedHolder, made once when the class first loads.
 */
package app.util;

import app.tv.TaggedHolder;

public final class HolderStore {

    // first: the progress dialog; second: the toast.
    public static final TaggedHolder instance = new TaggedHolder(0, false);
}
