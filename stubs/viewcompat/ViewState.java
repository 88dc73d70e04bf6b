// Stand-in for androidx ViewCompat under a second name: only the members this app calls.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap viewMap = o0.s0_2.a;
}
