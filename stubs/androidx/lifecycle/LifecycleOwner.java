// Stand-in for androidx LifecycleOwner: only the members this app calls.
package androidx.lifecycle;

/**
 * Lacks androidx's getLifecycle.
 */
public interface LifecycleOwner {
}
