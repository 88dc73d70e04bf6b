/*
 * Appends each batch from onResult to a thread-safe list and sets finished once onFinish runs, for
 * another thread to poll.
 */
package app.utils;

import app.dialogs.ResultListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Gathers the result lists that arrive, until finished.
public class ResultHandler implements ResultListener {

    public final List<Object> results = new CopyOnWriteArrayList<>();
    /**
     * Volatile so a polling thread sees the flag as soon as it is set.
     */
    public volatile boolean finished;

    public void onResult(List items) {
        // A null list throws NullPointerException from addAll.
        results.addAll(items);
    }

    @Override
    public void onFinish() {
        finished = true;
    }
}
