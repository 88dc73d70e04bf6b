// Stand-in for androidx BiometricManager: only the members this app calls.
package androidx.biometric;

import android.content.Context;

public class q_2 {
    public final Context context;

    public q_2(Context context, byte unused) {
        this.context = context;
    }
}
