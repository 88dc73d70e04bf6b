// Stand-in for androidx OnApplyWindowInsetsListener: only the members this app calls.
package o0;

import android.view.View;

public interface s_2 {
    w1_2 f(View view, w1_2 insets);
}
