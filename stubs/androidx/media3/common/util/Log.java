// Stand-in for Media3's Log helper: only the members this app calls.
package androidx.media3.common.util;

/**
 * Ignores Media3's log level and always logs.
 */
public final class Log {

    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
