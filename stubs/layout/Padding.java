// Stand-in for Material ViewUtils.RelativePadding: only the members this app calls.
package layout;

import android.view.View;

public class Padding {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public void applyToView(View view) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
