/*
 * The view is a single TextView showing the notice string. The blocking behaviour comes from
 * extending BlockingDialog, not from any code here.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BlockingDialog;

import com.fongmi.android.duo.R;

// The notice; while it shows, no second notice opens over it.
public class NoticeDialog extends BlockingDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        TextView text = new TextView(inflater.getContext());
        text.setText(R.string.notice);
        return text;
    }
}
