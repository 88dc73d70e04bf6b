// Stand-in for Material ViewUtils.OnApplyWindowInsetsListener: only the members this app calls.
package ui;

import android.view.View;

import app.util2.CacheHolder;

import layout.Padding;

import viewcompat.InsetsWrapper;

public interface InsetsApplier {
    InsetsWrapper applyPadding(View view, InsetsWrapper insets, Padding initialPadding);

    // ViewUtils.doOnApplyWindowInsets: each insets pass starts from the padding the view has now.
    static void doOnApplyWindowInsets(View view, InsetsApplier applier) {
        Padding initial = new Padding();
        initial.start = view.getPaddingStart();
        initial.top = view.getPaddingTop();
        initial.end = view.getPaddingEnd();
        initial.bottom = view.getPaddingBottom();
        o0.s0_2.setOnApplyWindowInsetsListener(view, new CacheHolder(applier, initial, 3));
    }
}
