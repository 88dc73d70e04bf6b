// Stand-in for Media3's Util.SDK_INT: only the members this app calls.
package platform;

import android.os.Build;

public final class SystemInfo {
    public static final int API_LEVEL = Build.VERSION.SDK_INT;
}
