// Stand-in for androidx AppCompatDialog: only the members this app calls.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context, int theme) {
        // The theme goes to Dialog unchanged; androidx first resolves a theme of 0 to the
        // context's dialogTheme.
        super(context, theme);
    }
}
