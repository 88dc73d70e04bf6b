/*
 * Checks several CacheHolder roles. One is an event dispatcher that posts listener callbacks
 * through a Handler; another is a flag lookup over a SparseBooleanArray with per-key track info;
 * another creates an extractor from a class name. It also checks ColorSpaceDecoderFactory as a
 * source of per-type extractors.
 */
package app.util2;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import app.util.ColorSpaceDecoderFactory;
import app.util.TagExtractor;
import decoder.DecodeCounters;
import events.ListenerRegistry;
import extensions.ExtensionLoader;
import info.TrackInfo;
import player.FlagSet;
import player.ListenerEvent;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayerInternalsTest {

    @Test
    public void eventsPostOnlyWithAListener() {
        List<Object> got = new ArrayList<>();
        ListenerRegistry listener = new ListenerRegistry() {
            public void onDisabled(DecodeCounters counters) { got.add(counters); }
            public void onFirstFrame(Object output, long renderTimeMs) { got.add(output); }
            public void onEvent(ListenerEvent event) { got.add(event); }
        };
        Handler main = new Handler(Looper.getMainLooper());
        CacheHolder dispatcher = new CacheHolder(main, listener);
        DecodeCounters counters = new DecodeCounters();
        ListenerEvent event = new ListenerEvent();
        // All three notifications are posted rather than run inline. Nothing arrives until the
        // main looper is idled, and then they arrive in call order.
        dispatcher.notifyCounters(counters);
        dispatcher.notifyLoaded("surface");
        dispatcher.notifyListener(event);
        // A dispatcher with a null listener must accept a notification without throwing.
        new CacheHolder(main, null).notifyListener(event);
        assertTrue(got.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(counters, "surface", event), got);
        SparseBooleanArray bits = new SparseBooleanArray();
        bits.append(3, true);
        SparseArray<TrackInfo> infos = new SparseArray<>();
        infos.put(3, new TrackInfo());
        CacheHolder events = new CacheHolder(new FlagSet(bits), infos);
        // Only key 3 was set, so an absent key such as 9 reads as false.
        assertTrue(events.isFlagSet(3) && !events.isFlagSet(9));
    }

    @Test
    public void extractorsPerTypeAndExtensionsByName() {
        ColorSpaceDecoderFactory tags = new ColorSpaceDecoderFactory(0);
        assertTrue(tags.createDecoders()[0] instanceof TagExtractor);
        // get builds a new object on each call instead of returning a shared one.
        assertNotSame(tags.get(), tags.get());
        assertTrue(new CacheHolder(new ExtensionLoader("app.util.TagExtractor")).createExtractor() instanceof TagExtractor);
        CacheHolder missing = new CacheHolder(new ExtensionLoader("app.util.NoSuchExtractor"));
        // A class that cannot be found is not an error: createExtractor returns null, and
        // secondary afterwards prints as true.
        assertNull(missing.createExtractor());
        assertEquals("true", missing.secondary.toString());
        // A class that exists but is not an extractor, such as String, fails with a
        // RuntimeException instead of returning null.
        assertThrows(RuntimeException.class, () -> new CacheHolder(new ExtensionLoader("java.lang.String")).createExtractor());
    }
}
