// Stand-in for an androidx TextView helper: only the members this app calls.
package y0;

import android.widget.TextView;

public class g_2 {
    public final TextView textView;

    public g_2(TextView textView) {
        this.textView = textView;
    }
}
