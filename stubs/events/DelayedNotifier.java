// Stand-in for Media3's posted first-frame event: only the members this app calls.
package events;

import app.util2.CacheHolder;

public final class DelayedNotifier implements Runnable {
    private final CacheHolder dispatcher;
    private final Object output;
    private final long renderTimeMs;

    public DelayedNotifier(CacheHolder dispatcher, Object output, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        ((ListenerRegistry) dispatcher.secondary).onFirstFrame(output, renderTimeMs);
    }
}
