// Stand-in for androidx OnApplyWindowInsetsListener under a third name: only the members this app calls.
package insets;

import android.view.View;

import o0.s_2;
import o0.w1_2;

import viewcompat.InsetsWrapper;

public interface ExtensionHost extends s_2 {
    InsetsWrapper applyInsets(View view, InsetsWrapper insets);

    @Override
    default w1_2 f(View view, w1_2 insets) {
        return applyInsets(view, (InsetsWrapper) insets);
    }
}
