/*
 * An AppCompatDialog built with an explicit theme resource id; it adds nothing else.
 */
package app.compat;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
