/*
 * create builds a BaseDialog from the builder's context, theme and view, in place of the alert
 * dialog the parent would build.
 */
package app.widget;

import android.content.Context;
import android.view.View;

import app.compat.BaseDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

// Builds the app's dialogs around one view.
public class DialogBuilder extends MaterialAlertDialogBuilder {

    public DialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Returns this typed as DialogBuilder, so chained calls still reach the create defined here.
     */
    public DialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }

    @Override
    public BaseDialog create() {
        BaseDialog dialog = new BaseDialog(context, theme);
        // The view given to setView becomes the dialog's whole content.
        dialog.setContentView(view);
        return dialog;
    }
}
