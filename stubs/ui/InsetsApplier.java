// Stand-in for Material ViewUtils.OnApplyWindowInsetsListener: only the members this app calls.
package ui;

import android.view.View;

import app.util2.CacheHolder;

import layout.Padding;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsApplier {
    WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insets, Padding initialPadding);

    // ViewUtils.doOnApplyWindowInsets: each insets pass starts from the padding the view has now.
    static void doOnApplyWindowInsets(View view, InsetsApplier applier) {
        Padding initial = new Padding();
        initial.start = view.getPaddingStart();
        initial.top = view.getPaddingTop();
        initial.end = view.getPaddingEnd();
        initial.bottom = view.getPaddingBottom();
        // Material then requests insets once the view is attached, but this stub asks for none.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, new CacheHolder(applier, initial, 3));
    }
}
