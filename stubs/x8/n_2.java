// Stand-in for Material's NavigationBarView.OnItemSelectedListener: only the members this app calls.
package x8;

public interface n_2 {
}
