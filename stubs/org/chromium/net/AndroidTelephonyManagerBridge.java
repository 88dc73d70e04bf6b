// Stand-in for Chromium's AndroidTelephonyManagerBridge: keeps the network country and operator.
package org.chromium.net;

import android.content.Context;
import android.telephony.TelephonyManager;

public class AndroidTelephonyManagerBridge {
    public final Context context;
    public volatile String networkCountryIso;
    public volatile String networkOperator;

    public AndroidTelephonyManagerBridge(Context context) {
        this.context = context;
    }

    // Reads the telephony state into the bridge.
    public static void a(AndroidTelephonyManagerBridge bridge) {
        // Read only when called; Chromium's bridge also refreshes these on service state changes.
        TelephonyManager manager = (TelephonyManager) bridge.context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            bridge.networkCountryIso = manager.getNetworkCountryIso();
            bridge.networkOperator = manager.getNetworkOperator();
        }
    }
}
