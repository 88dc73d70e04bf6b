/*
 * Static helpers over App.instance; calling them before App.onCreate sets it throws
 * NullPointerException.
 */
package app.utils;

import android.util.TypedValue;

import com.fongmi.android.tv.App;

public final class ResUtil {

    public static String getString(int resId) {
        return App.instance.getString(resId);
    }

    public static int dp2px(int dp) {
        // Example: 10 dp at density 1.5 gives 15 px; the cast truncates, so 15.9 would give 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, App.instance.getResources().getDisplayMetrics());
    }
}
