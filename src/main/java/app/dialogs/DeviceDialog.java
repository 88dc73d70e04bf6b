/*
 * Builds a vertical layout with the device list above a clear button. The adapter is created with
 * the dialog and gets its DeviceCallback in the constructor, so the listener is in place before
 * any view exists. The clear button builds a TaskRunnable of tag 7 with this dialog and runs it at
 * once.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.biometric.s_2;
import androidx.fragment.app.DialogFragment;

import app.callback.DeviceCallback;
import app.tasks.TaskRunnable;

import com.fongmi.android.duo.R;
import com.fongmi.android.tv.ui.adapter.DeviceAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

// The devices: a tap on one closes the dialog; clear hands the list to the callback and forgets them.
public class DeviceDialog extends DialogFragment {

    public final s_2 callback;
    public final DeviceAdapter adapter = new DeviceAdapter();

    public DeviceDialog(s_2 callback) {
        this.callback = callback;
        // Set in the constructor, before onCreateView calls bind.
        adapter.listener = new DeviceCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        CustomRecyclerView list = new CustomRecyclerView(context);
        // The adapter belongs to the dialog, not to the view, so a recreated view binds the same
        // instance.
        adapter.bind(list);
        Button clear = new Button(context);
        clear.setText(R.string.clear);
        clear.setOnClickListener(view -> new TaskRunnable(this, 7).run());
        // The list is added first, so it sits above the clear button.
        layout.addView(list);
        layout.addView(clear);
        return layout;
    }
}
