/*
 * Checks DelegatingHandler in several roles, with its behaviour set by what it is built with:
 * building RTSP headers, counting down loaders until a period is prepared, returning a fixed
 * segment location or license response, collecting flags, and putting checked metadata into a
 * Bundle. Results are read from handler.target or recorded by callbacks.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.os.Bundle;
import app.tv.HeaderBuilder;
import app.util.ColorSpaceDecoderFactory;
import common.FlagSetBuilder;
import common.TrackBundle;
import period.LoadingPeriod;
import period.TrackLoader;
import segment.SegmentIndex;
import source.TrackTable;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerPeriodTest {

    @Test
    public void rtspHeadersAreNormalizedInCallOrder() {
        // The expected map shows "ua" and 7 already present, as User-Agent and CSeq, before any
        // other header.
        DelegatingHandler handler = new DelegatingHandler("ua", null, 7);
        // Name and value are trimmed and "cseq" becomes CSeq, so 8 joins 7 under one key.
        handler.addHeader(" cseq ", " 8 ");
        // "no colon" is dropped, only the first colon splits, so "X-Note:a: b" gives "a: b", and
        // an unknown name keeps its case.
        handler.parseHeaders(Arrays.asList("transport: RTP/AVP", "no colon", "X-Note:a: b"));
        // Names appear in first-added order and values in call order.
        assertEquals("{User-Agent=[ua], CSeq=[7, 8], Transport=[RTP/AVP], X-Note=[a: b]}",
                ((HeaderBuilder) handler.target).headers.toString());
    }

    @Test
    public void lastPreparedLoaderBuildsTheTrackTable() {
        // Records each callback in order, to check both the count and the sequence.
        List<Object> calls = new ArrayList<>();
        TrackLoader audio = new TrackLoader();
        TrackLoader video = new TrackLoader();
        LoadingPeriod period = new LoadingPeriod(new LoadingPeriod.Callback() {
            // Reads the third group, so onPrepared must see the groups of both loaders combined:
            // 1, 2, 3 gives 3.
            public void onPrepared(LoadingPeriod p) { calls.add(p.trackGroups.get(2).type); }
            public void onContinueLoading(LoadingPeriod p) { calls.add(p); }
        }, audio, video);
        DelegatingHandler handler = new DelegatingHandler(period);
        audio.trackGroups = new TrackTable(new TrackBundle(1));
        // First of two countdowns; the final list shows onPrepared came only once.
        handler.finishCountdown();
        video.trackGroups = new TrackTable(new TrackBundle(2), new TrackBundle(3));
        handler.finishCountdown();
        // A loader's request to continue loading reaches the period's callback with the period
        // itself.
        handler.onContinueLoading(audio);
        // 3 comes from onPrepared and the period from onContinueLoading, in that order.
        assertEquals(Arrays.asList(3, period), calls);
        // Factory kind 0 is expected to give a loader's track types, here 2 and 3 for video.
        assertEquals(Arrays.asList(2, 3), new ColorSpaceDecoderFactory(0).apply(video));
    }

    @Test
    public void segmentIndexDrmResponseFlagsAndMetadata() {
        SegmentIndex.SegmentLocation where = new SegmentIndex.SegmentLocation("seg.mp4", 0, 100);
        // A handler built on a location returns that same object for any index, here 3.
        assertSame(where, new DelegatingHandler(where).segmentLocation(3));
        byte[] key = {1};
        // The license response is the stored array itself, unchanged.
        assertSame(key, new DelegatingHandler(key).executeLicenseRequest(UUID.randomUUID(), null));
        DelegatingHandler flags = new DelegatingHandler(28);
        // Only the true flag is kept: 3 is added, while 5 with false leaves no entry.
        flags.applyFlag(3, true);
        flags.applyFlag(5, false);
        assertEquals("{3=true}", ((FlagSetBuilder) flags.target).flags.toString());
        DelegatingHandler metadata = new DelegatingHandler(0);
        // The standard MediaMetadata key prefix: TITLE is a text key and YEAR a long key.
        String name = "android.media.metadata.";
        metadata.putCharSequenceChecked(name + "TITLE", "Song");
        assertEquals("Song", ((Bundle) metadata.target).getString(name + "TITLE"));
        // YEAR takes a long, so putting text under it throws.
        assertThrows(IllegalArgumentException.class, () -> metadata.putCharSequenceChecked(name + "YEAR", "1"));
    }
}
