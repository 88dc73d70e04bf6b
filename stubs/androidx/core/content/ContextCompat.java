// Stand-in for androidx ContextCompat: only the members this app calls.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    // 0 when granted, -1 when not.
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
