// Stand-in for androidx WindowInsetsCompat: only the members this app calls.
package o0;

import android.view.WindowInsets;

public class w1_2 {
    public final u1_2 a;

    public w1_2(WindowInsets insets) {
        this.a = new u1_2(insets);
    }

    // getSystemWindowInsetTop
    public int d() {
        return a.a.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetBottom() {
        return a.a.getSystemWindowInsetBottom();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w1_2 && a.a.equals(((w1_2) other).a.a);
    }

    @Override
    public int hashCode() {
        return a.a.hashCode();
    }
}
