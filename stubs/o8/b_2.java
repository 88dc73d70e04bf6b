// Stand-in for Material's MaterialAlertDialogBuilder: builds a dialog around one view.
package o8;

import android.content.Context;
import android.view.View;

import g.f_2;

public class b_2 {
    public final Context context;
    public final int theme;
    public View view;

    public b_2(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    // setView
    public b_2 g(View view) {
        this.view = view;
        return this;
    }

    public f_2 create() {
        f_2 dialog = new f_2(context, theme);
        dialog.setContentView(view);
        return dialog;
    }
}
