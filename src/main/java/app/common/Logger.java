/*
 * A thin wrapper over Log.e that keeps the throwable's stack trace in the log.
 */
package app.common;

import android.util.Log;

public final class Logger {

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
