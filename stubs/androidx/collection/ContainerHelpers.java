// Stand-in for androidx.collection ContainerHelpers: only the members this app calls.
package androidx.collection;

public final class ContainerHelpers {
    // the marker of a deleted slot
    public static final Object DELETED = new Object();
}
