// Stand-in for androidx ViewBoundsCheck: its BoundFlags and a Callback over a RecyclerView's edges.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class ViewBoundsCheck {
    // Tests a child's edges against the parent's.
    public static class BoundFlags {
        // Four 3-bit groups, from bit 0: child start vs parent start, child start vs parent end,
        // child end vs parent start, child end vs parent end; in each, 1 greater, 2 equal, 4 less.
        public int mBoundFlags;
        public int mRvStart;
        public int mRvEnd;
        public int mChildStart;
        public int mChildEnd;

        private static int compare(int x, int y) {
            return x > y ? 1 : x == y ? 2 : 4;
        }

        private boolean matches(int shift, int x, int y) {
            return (mBoundFlags & (7 << shift)) == 0 || (mBoundFlags & (compare(x, y) << shift)) != 0;
        }

        public boolean boundsMatch() {
            return matches(0, mChildStart, mRvStart) && matches(4, mChildStart, mRvEnd)
                    && matches(8, mChildEnd, mRvStart) && matches(12, mChildEnd, mRvEnd);
        }
    }

    // A RecyclerView's edges along one axis.
    public static class Callback {
        // 0 horizontal, else vertical
        public final int orientation;
        public final RecyclerView recyclerView;

        public Callback(RecyclerView parent, int orientation) {
            this.recyclerView = parent;
            this.orientation = orientation;
        }

        public int getParentStart() {
            return orientation == 0 ? recyclerView.getPaddingLeft() : recyclerView.getPaddingTop();
        }

        public int getParentEnd() {
            return orientation == 0 ? recyclerView.getWidth() - recyclerView.getPaddingRight()
                    : recyclerView.getHeight() - recyclerView.getPaddingBottom();
        }

        // The child's edges, margins included.
        public int getChildStart(View child) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // Uses the view's own edges; androidx's LayoutManager callbacks use decorated edges,
            // which include item decoration insets.
            return orientation == 0 ? child.getLeft() - params.leftMargin : child.getTop() - params.topMargin;
        }

        public int getChildEnd(View child) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            return orientation == 0 ? child.getRight() + params.rightMargin : child.getBottom() + params.bottomMargin;
        }
    }
}
