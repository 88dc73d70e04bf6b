/*
 * Any click on a view it listens to builds a fresh TaskRunnable of tag 8 with this callback and
 * runs it at once, on the clicking thread.
 */
package app.callback;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.tasks.TaskRunnable;

// A tap on a device closes the device dialog (TaskRunnable tag 8).
public class DeviceCallback implements View.OnClickListener {

    public final DialogFragment dialog;

    public DeviceCallback(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        new TaskRunnable(this, 8).run();
    }
}
