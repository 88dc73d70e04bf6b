// Stand-in for Room's DatabaseConfiguration: only the members this app calls.
package j4;

import android.content.Context;

public class a_2 {

    public final Context a;
    public final t_2 g;

    public a_2(Context context, t_2 journalMode) {
        this.a = context;
        this.g = journalMode;
    }
}
