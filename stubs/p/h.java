// Stand-in for androidx.collection ContainerHelpers: only the members this app calls.
package p;

public final class h {
    // the marker of a deleted slot
    public static final Object a = new Object();
}
