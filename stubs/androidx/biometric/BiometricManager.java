// Stand-in for androidx BiometricManager: only the members this app calls.
package androidx.biometric;

import android.content.Context;

public class BiometricManager {
    public final Context context;

    public BiometricManager(Context context, byte unused) {
        this.context = context;
    }
}
