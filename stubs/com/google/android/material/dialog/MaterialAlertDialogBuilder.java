// Stand-in for Material's MaterialAlertDialogBuilder: builds a dialog around one view.
package com.google.android.material.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public class MaterialAlertDialogBuilder {
    public final Context context;
    public final int theme;
    public View view;

    public MaterialAlertDialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public MaterialAlertDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AppCompatDialog create() {
        // A bare AppCompatDialog; Material's builder returns an AlertDialog with its themed
        // background and insets.
        AppCompatDialog dialog = new AppCompatDialog(context, theme);
        dialog.setContentView(view);
        return dialog;
    }
}
