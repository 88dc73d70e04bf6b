package app.base;

import androidx.fragment.app.DialogFragment;

// A dialog that no notice may open over (TaskRunnable tag 2).
public class BlockingDialog extends DialogFragment {
}
