// Stand-in for androidx RecyclerView.ItemAnimator.ItemHolderInfo: only the members this app calls.
package i1;

public class q0_2 {
}
