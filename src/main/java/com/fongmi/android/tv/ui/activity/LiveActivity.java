/*
 * Shows a single text view with the live title; start opens it from another activity.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.compat.BaseActivity;

import com.fongmi.android.duo.R;

public class LiveActivity extends BaseActivity {

    public static void start(Activity activity) {
        // Started from an activity context, so no new-task flag is needed.
        activity.startActivity(new Intent(activity, LiveActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code rather than from a layout resource.
        TextView title = new TextView(this);
        title.setText(R.string.live);
        setContentView(title);
    }
}
