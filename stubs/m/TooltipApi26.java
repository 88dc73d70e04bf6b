// Stand-in for androidx TooltipCompat's API 26 path: only the members this app calls.
package m;

import android.view.View;

public final class TooltipApi26 {
    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
