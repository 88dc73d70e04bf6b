// Stand-in for androidx ProfileInstallReceiver: answers an install request; there is no ART here
// to take a profile.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dispatch.DelegatingHandler;

import java.io.IOException;
import java.io.InputStream;

public class ProfileInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DelegatingHandler callback = new DelegatingHandler(this);
        // Writes no profile and ignores other actions, which androidx handles (skip file, save
        // profile, benchmark).
        if ("androidx.profileinstaller.action.INSTALL_PROFILE".equals(intent.getAction())) {
            try (InputStream profile = context.getAssets().open("dexopt/baseline.prof")) {
                // baseline profiles are compressed
                callback.onDiagnostic();
                callback.onResult(3, null);
            } catch (IOException e) {
                callback.onResult(6, e);
            }
        }
    }
}
