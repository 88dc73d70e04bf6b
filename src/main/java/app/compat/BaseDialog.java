package app.compat;

import android.content.Context;

public class BaseDialog extends g.f_2 {

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
