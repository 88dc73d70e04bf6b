// Stand-in for Material's NavigationBarView: only its OnItemSelectedListener, which this app implements.
package com.google.android.material.navigation;

public class NavigationBarView {
    /**
     * Empty here; Material's declares boolean onNavigationItemSelected(MenuItem).
     */
    public interface OnItemSelectedListener {
    }
}
