// Stand-in for androidx ContextCompat: only the members this app calls.
package b0;

import android.content.Context;
import android.os.Process;

public class g_2 {
    // checkSelfPermission: 0 when granted, -1 when not.
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
