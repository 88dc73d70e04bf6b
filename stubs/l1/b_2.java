// Stand-in for Media3's Log helper: only the members this app calls.
package l1;

import android.util.Log;

public final class b_2 {

    public static void x(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void P(String tag, String message) {
        Log.w(tag, message);
    }

    public static void w(String tag, String message) {
        Log.e(tag, message);
    }
}
