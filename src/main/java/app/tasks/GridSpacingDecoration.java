/*
 * Computes per-item offsets so a grid, or a single row when the span count is -1, gets even gaps.
 * The constructor converts the gap from dp to pixels once. Each layout pass then resolves the
 * item's adapter position and splits the gap across its left and right edges by column, adding a
 * top gap to every row after the first.
 */
package app.tasks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.support.ItemHolder;
import app.support.OffsetDecoration;
import app.utils.ResUtil;

public final class GridSpacingDecoration extends OffsetDecoration {

    public final int spacing;
    public final int spanCount;

    public GridSpacingDecoration(int spanCount, int spacingDp) {
        this.spanCount = spanCount;
        this.spacing = ResUtil.dp2px(spacingDp);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView) {
        ItemHolder holder = RecyclerView.getChildViewHolderInt(view);
        // -1 when the view has no holder or owning adapter, which leads to the all-zero offsets
        // below.
        int position = (holder == null || holder.owner == null) ? -1 : holder.owner.getAdapterPositionInRecyclerView(holder);
        // a span count of -1 means a single row: spacing only between neighbours
        if (position >= 0 && spanCount == -1) {
            // Each neighbour gets half the gap, so adjacent items are a full gap apart; the first
            // item has no left offset and the last has no right offset.
            rect.left = position == 0 ? 0 : spacing / 2;
            rect.right = position == recyclerView.getAdapter().getItemCount() - 1 ? 0 : spacing / 2;
            return;
        }
        if (position < 0 || spanCount <= 0) {
            rect.left = 0;
            rect.right = 0;
            rect.top = 0;
            rect.bottom = 0;
            return;
        }
        int column = position % spanCount;
        // Integer division runs before floor. With spanCount 3 and spacing 30, columns 0, 1 and 2
        // get left/right 0/20, 10/10 and 20/0. Every item loses 20 px and each column gap is 30.
        rect.left = (int) Math.floor((column * spacing) / spanCount);
        rect.right = (int) Math.floor(spacing - (((column + 1) * spacing) / spanCount));
        if (position >= spanCount) {
            rect.top = spacing;
        }
    }

}
