// Stand-in for androidx ViewCompat: only the members this app calls.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    // The listener sees each platform insets value wrapped, and hands back what it returns.
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).mImpl.mPlatformInsets);
    }
}
