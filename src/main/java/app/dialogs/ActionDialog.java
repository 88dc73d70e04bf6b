/*
 * A DialogFragment whose whole view is one Button. A click builds a TaskRunnable of tag 1 with
 * this dialog and runs it at once, on the main thread. The callback field is public, so that task
 * can reach it through the dialog.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import app.tasks.TaskRunnable;

// One button: a tap runs the action, then closes the dialog.
public class ActionDialog extends DialogFragment {

    public interface Callback {
        void onAction();
    }

    public final Callback callback;
    /**
     * A string resource id passed to Button.setText, not literal text.
     */
    private final int textId;

    public ActionDialog(int textId, Callback callback) {
        this.textId = textId;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Button button = new Button(inflater.getContext());
        button.setText(textId);
        // A new task is built for each click, so repeated taps each run it.
        button.setOnClickListener(view -> new TaskRunnable(this, 1).run());
        return button;
    }
}
