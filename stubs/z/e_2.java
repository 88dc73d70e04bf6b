// Stand-in for androidx CoordinatorLayout.LayoutParams: only the members this app calls.
package z;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class e_2 extends FrameLayout.LayoutParams {
    // the child's behavior
    public CoordinatorLayout.Behavior a;

    public e_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
