/*
 * Holds its own copy of the items and, once bound, draws one TextView per item directly into the
 * RecyclerView; changes to the items or the listener show only after refresh.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// Shows its items in a list, one focusable text row each.
public class ItemAdapter extends RecyclerView.Adapter {

    public final ArrayList<Object> items;
    public View.OnClickListener listener;
    private RecyclerView list;

    public ItemAdapter(List<?> items) {
        // Copied so the caller's list stays separate and an unmodifiable list can be passed in.
        this.items = new ArrayList<>(items);
    }

    public void bind(RecyclerView list) {
        this.list = list;
        list.setAdapter(this);
        // Draws the rows now, since a refresh before bind did nothing.
        refresh();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Rebuilds the rows from the items.
    public void refresh() {
        // Before bind there is nowhere to draw; bind calls refresh again later.
        if (list == null) {
            return;
        }
        // Old rows go first, so repeated refreshes show each item once.
        list.removeAllViews();
        for (Object item : items) {
            TextView row = new TextView(list.getContext());
            // Uses each item's toString, e.g. Device.name; a null item shows "null".
            row.setText(String.valueOf(item));
            // Focusable even in touch mode, so CustomRecyclerView.scrollToPosition can give a row
            // focus.
            row.setFocusableInTouchMode(true);
            // Each row keeps the listener as it is now; a listener set later needs another
            // refresh.
            row.setOnClickListener(listener);
            list.addView(row);
        }
    }
}
