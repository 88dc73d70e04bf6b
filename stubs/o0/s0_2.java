// Stand-in for androidx ViewCompat: only the members this app calls.
package o0;

import android.view.View;

import java.util.WeakHashMap;

import viewcompat.InsetsWrapper;

public final class s0_2 {
    // view -> property animator
    public static final WeakHashMap a = new WeakHashMap();

    // The listener sees each platform insets value wrapped, and hands back what it returns.
    public static void setOnApplyWindowInsetsListener(View view, s_2 listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.f(v, new InsetsWrapper(insets)).a.a);
    }
}
