// Stand-in for Material's SwipeDismissBehavior: offers a dismiss accessibility action on its child.
package com.google.android.material.behavior;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.ViewCommand;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.dispatch.DelegatingHandler;

public class SwipeDismissBehavior extends CoordinatorLayout.Behavior {
    // 0 start to end, 1 end to start, 2 either way
    public int swipeDirection = 2;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    @Override
    public void onLayoutChild(CoordinatorLayout parent, View child) {
        if (!canSwipeDismissView(child)) {
            return;
        }
        ViewCommand command = new DelegatingHandler(this);
        // Nothing lists ACTION_DISMISS in the node info, while Material's behavior registers it as
        // an action on the child.
        child.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    return command.perform(host);
                }
                return super.performAccessibilityAction(host, action, arguments);
            }
        });
    }
}
