// Stand-in for Material's AppBarLayout: a vertical bar that keeps the window insets it is given.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.dispatch.DelegatingHandler;

public class AppBarLayout extends LinearLayout {
    // the last insets, when the bar fits system windows
    public WindowInsetsCompat lastInsets;
    // the status bar foreground
    public Drawable statusBarForeground;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ViewCompat.setOnApplyWindowInsetsListener(this, new DelegatingHandler(this));
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }
}
