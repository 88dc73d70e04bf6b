/*
 * A single callback that reports that work is finished, with no result value.
 */
package app.dialogs;

public interface ResultListener {

    void onFinish();
}
