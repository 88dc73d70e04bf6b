// Stand-in for androidx RecyclerView: only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.support.ItemHolder;
import app.support.OffsetDecoration;

import java.util.ArrayList;
import java.util.WeakHashMap;

// Each child is an item, in a column in child order; item decorations move it by their offsets at layout.
public class RecyclerView extends LinearLayout {
    private static final WeakHashMap<View, ItemHolder> holders = new WeakHashMap<>();
    private final ArrayList<OffsetDecoration> decorations = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lays children out as a LinearLayout column; androidx RecyclerView hands layout to its
        // LayoutManager and recycles views.
        setOrientation(VERTICAL);
    }

    public abstract static class Adapter {
        public abstract int getItemCount();
    }

    // The item view a holder stands for.
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemAnimator {
        public static class ItemHolderInfo {
        }
    }

    /**
     * Only stores the adapter; androidx creates and binds item views from it, while here items are
     * added as children directly.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addItemDecoration(OffsetDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    // null for a view that was never an item
    public static ItemHolder getChildViewHolderInt(View view) {
        return holders.get(view);
    }

    // the holder's adapter position, -1 when its view is no child here
    public int getAdapterPositionInRecyclerView(ItemHolder holder) {
        return indexOfChild(holder.itemView);
    }

    // the sum of every decoration's offsets for the child
    public Rect getItemDecorInsets(View child) {
        Rect insets = new Rect();
        Rect offsets = new Rect();
        for (OffsetDecoration decoration : decorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, child, this);
            insets.left += offsets.left;
            insets.top += offsets.top;
            insets.right += offsets.right;
            insets.bottom += offsets.bottom;
        }
        return insets;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ItemHolder holder = holders.get(child);
        if (holder == null) {
            holder = new ItemHolder(child);
            holders.put(child, holder);
        }
        holder.owner = this;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        holders.get(child).owner = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only the left and top insets shift each child after layout; in androidx all four insets
        // reserve space around it.
        super.onLayout(changed, left, top, right, bottom);
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            Rect insets = getItemDecorInsets(child);
            child.offsetLeftAndRight(insets.left);
            child.offsetTopAndBottom(insets.top);
        }
    }
}
