// Stand-in for androidx AppCompatDialog: only the members this app calls.
package g;

import android.app.Dialog;
import android.content.Context;

public class f_2 extends Dialog {
    public f_2(Context context, int theme) {
        super(context, theme);
    }
}
