// Stand-in for androidx StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem: only the members this app calls.
package i4;

public class d1_2 {
    // the adapter position
    public int i;
}
