package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// Shows its items in a list, one focusable text row each.
public class ItemAdapter {

    public final ArrayList<Object> items;
    public View.OnClickListener listener;
    private ViewGroup list;

    public ItemAdapter(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    public void bind(ViewGroup list) {
        this.list = list;
        refresh();
    }

    // Rebuilds the rows from the items.
    public void refresh() {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        for (Object item : items) {
            TextView row = new TextView(list.getContext());
            row.setText(String.valueOf(item));
            row.setFocusableInTouchMode(true);
            row.setOnClickListener(listener);
            list.addView(row);
        }
    }
}
