// Stand-in for Media3's renderer event listener: only the members this app calls.
package events;

import decoder.DecodeCounters;
import player.ListenerEvent;

public interface ListenerRegistry {
    void onDisabled(DecodeCounters counters);

    void onFirstFrame(Object output, long renderTimeMs);

    void onEvent(ListenerEvent event);
}
