// Stand-in for androidx WindowInsetsCompat: only the members this app calls.
package androidx.core.view;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    public final Impl mImpl;

    /**
     * Public here, unlike androidx, which keeps this constructor private and builds instances
     * through toWindowInsetsCompat.
     */
    public WindowInsetsCompat(WindowInsets insets) {
        this.mImpl = new Impl(insets);
    }

    public int getSystemWindowInsetTop() {
        return mImpl.mPlatformInsets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetBottom() {
        return mImpl.mPlatformInsets.getSystemWindowInsetBottom();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat && mImpl.mPlatformInsets.equals(((WindowInsetsCompat) other).mImpl.mPlatformInsets);
    }

    @Override
    public int hashCode() {
        return mImpl.mPlatformInsets.hashCode();
    }

    public static class Impl {
        public final WindowInsets mPlatformInsets;

        public Impl(WindowInsets insets) {
            this.mPlatformInsets = insets;
        }

        public boolean isConsumed() {
            return mPlatformInsets.isConsumed();
        }
    }
}
