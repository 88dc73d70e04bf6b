/*
 * Sets the home layout, fills the bottom navigation from a menu, makes this activity its item
 * listener, and shows tab 0 through a pager over the container view.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.compat.BaseActivity;
import app.tv.TaggedHolder;

import com.fongmi.android.duo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

public class HomeActivity extends BaseActivity implements NavigationBarView.OnItemSelectedListener {

    public Binding binding;
    // Shows one page at a time in the container: 0 vod, 1 setting.
    public TaggedHolder pager;

    /**
     * Views looked up once in onCreate.
     */
    public static final class Binding {
        public final View navigation;

        Binding(View navigation) {
            this.navigation = navigation;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must follow setContentView: before it, findViewById finds nothing and navigation would
        // be null.
        binding = new Binding(findViewById(R.id.navigation));
        BottomNavigationView navigation = (BottomNavigationView) binding.navigation;
        // The items come from the menu resource, so they exist before the listener is set and the
        // first tab is shown.
        navigation.inflateMenu(R.menu.menu_home);
        navigation.setOnItemSelectedListener(this);
        pager = new TaggedHolder(getManager(), findViewById(R.id.container), 1);
        pager.showTab(0);
    }
}
