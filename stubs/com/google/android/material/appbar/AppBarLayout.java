// Stand-in for Material's AppBarLayout: a vertical bar that keeps the window insets it is given.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.dispatch.DelegatingHandler;

import viewcompat.InsetsWrapper;

public class AppBarLayout extends LinearLayout {
    // the last insets, when the bar fits system windows
    public InsetsWrapper q;
    // the status bar foreground
    public Drawable G;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        o0.s0_2.setOnApplyWindowInsetsListener(this, new DelegatingHandler(this));
    }

    public int getTopInset() {
        return q != null ? q.d() : 0;
    }
}
