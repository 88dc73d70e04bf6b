// Stand-in for androidx OnApplyWindowInsetsListener under a second name: only the members this app calls.
package viewcompat;

import android.view.View;

import o0.s_2;
import o0.w1_2;

public interface ExtensionHost extends s_2 {
    InsetsWrapper onApplyInsets(View view, InsetsWrapper insets);

    @Override
    default w1_2 f(View view, w1_2 insets) {
        return onApplyInsets(view, (InsetsWrapper) insets);
    }
}
