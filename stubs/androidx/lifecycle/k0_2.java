// Stand-in for a concrete androidx ViewModel: only the members this app calls.
package androidx.lifecycle;

public class k0_2 extends n0_2 {
}
