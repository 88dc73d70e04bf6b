// Stand-in for androidx WindowInsetsCompat.Impl: only the members this app calls.
package o0;

import android.view.WindowInsets;

public class u1_2 {
    public final WindowInsets a;

    public u1_2(WindowInsets insets) {
        this.a = insets;
    }

    // isConsumed
    public boolean m() {
        return a.isConsumed();
    }
}
