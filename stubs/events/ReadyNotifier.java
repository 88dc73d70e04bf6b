// Stand-in for Media3's posted counters event: only the members this app calls.
package events;

import app.util2.CacheHolder;

import decoder.DecodeCounters;

public final class ReadyNotifier implements Runnable {
    private final CacheHolder dispatcher;
    private final DecodeCounters counters;

    // Only kind 1 is made: the renderer was disabled.
    public ReadyNotifier(CacheHolder dispatcher, DecodeCounters counters, int kind) {
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public void run() {
        ((ListenerRegistry) dispatcher.secondary).onDisabled(counters);
    }
}
