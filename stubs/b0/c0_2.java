// Stand-in for androidx NotificationManagerCompat: only the members this app calls.
package b0;

import android.app.NotificationManager;
import android.content.Context;

public class c0_2 {
    // Guards the shared side channel f.
    public static final Object e = new Object();
    public static b0_2 f;
    public final NotificationManager a;

    public c0_2(Context context) {
        a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
