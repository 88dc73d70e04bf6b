/*
 * Sums file sizes by recursion, treating anything listFiles can't list as a single file.
 */
package app.utils;

import java.io.File;

public final class FileUtil {

    // The bytes of a file, or of every file under a folder; 0 for a missing one.
    public static long getSize(File file) {
        File[] children = file.listFiles();
        // Null for a plain file, a missing path or a listing error; length() gives 0 for a missing
        // path.
        if (children == null) {
            return file.length();
        }
        // An empty folder gives 0.
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }
}
