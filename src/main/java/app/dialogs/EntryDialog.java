/*
 * Only keeps the activity that a notice is opened over; it holds no dialog of its own.
 */
package app.dialogs;

import app.compat.BaseActivity;

// Opens the notice over an activity (TaskRunnable tag 2).
public class EntryDialog {

    public final BaseActivity activity;

    public EntryDialog(BaseActivity activity) {
        this.activity = activity;
    }
}
