// Stand-in for Material's BottomNavigationView: one button a menu item; a tap that the menu's
// callback does not handle selects the item.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.view.menu.MenuBuilder;

import app.util3.TypedHolder;

import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationView extends LinearLayout {
    public NavigationBarView.OnItemSelectedListener selectedListener;
    public final MenuBuilder menu;
    private int selectedItemId;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new MenuBuilder(new PopupMenu(context, this).getMenu());
        menu.mCallback = new TypedHolder(this, 1);
        // The bottom system inset is added to the bar's own bottom padding.
        ui.InsetsApplier.doOnApplyWindowInsets(this, (view, insets, padding) -> {
            padding.bottom += insets.getSystemWindowInsetBottom();
            padding.applyToView(view);
            return insets;
        });
    }

    public void inflateMenu(int resId) {
        // Any number of items is taken; Material's view throws IllegalArgumentException once the
        // menu holds more than five.
        new MenuInflater(getContext()).inflate(resId, menu.menu);
        for (int index = 0; index < menu.menu.size(); index++) {
            MenuItem item = menu.menu.getItem(index);
            // Each item is a plain text button with fixed colours; Material's item view also shows
            // the icon and takes its colours from the theme.
            Button button = new Button(getContext());
            button.setText(item.getTitle());
            // The selected item's text is blue, the others grey.
            button.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {0xFF1565C0, 0xFF616161}));
            button.setOnClickListener(view -> setSelectedItemId(item.getItemId()));
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(menu.menu.getItem(0).getItemId());
    }

    public void setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener listener) {
        selectedListener = listener;
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.menu.findItem(itemId);
        if (item != null && !menu.performItemAction(item)) {
            select(itemId);
        }
    }

    private void select(int itemId) {
        selectedItemId = itemId;
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setSelected(menu.menu.getItem(index).getItemId() == itemId);
        }
    }
}
