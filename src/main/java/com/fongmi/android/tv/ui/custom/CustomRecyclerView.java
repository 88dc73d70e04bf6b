/*
 * RecyclerView whose scrollToPosition works on its child views, taking a child's index as the item
 * position.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Scrolls to the row at position and focuses it; a position outside the list (-1 when the
    // item is not found) leaves the list as it is.
    public void scrollToPosition(int position) {
        // Checked against the child views present, so every position is ignored before any rows
        // exist.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        // The index equals the item position when each item has one child in order, as
        // ItemAdapter.refresh adds them.
        View row = getChildAt(position);
        // Example: a row whose top is 120 px scrolls the content so that row sits at the top edge.
        scrollTo(0, row.getTop());
        row.requestFocus();
    }
}
