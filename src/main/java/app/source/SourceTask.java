/*
 * Holds the listener whose onFinish reports that the work is done.
 */
package app.source;

import app.dialogs.ResultListener;

public class SourceTask {

    public final ResultListener listener;

    public SourceTask(ResultListener listener) {
        this.listener = listener;
    }
}
