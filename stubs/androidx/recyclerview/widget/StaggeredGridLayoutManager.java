// Stand-in for androidx StaggeredGridLayoutManager: only LazySpanLookup.FullSpanItem.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public static class LazySpanLookup {
        public static class FullSpanItem {
            // the adapter position
            public int mPosition;
        }
    }
}
