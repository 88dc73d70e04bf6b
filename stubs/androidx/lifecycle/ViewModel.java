// Stand-in for androidx ViewModel: only the members this app calls.
package androidx.lifecycle;

/**
 * No onCleared, unlike androidx.
 */
public abstract class ViewModel {
}
