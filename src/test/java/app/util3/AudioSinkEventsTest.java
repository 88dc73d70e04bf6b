package app.util3;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import app.player.PlayerThread;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import y1.*;

@RunWith(RobolectricTestRunner.class)
public class AudioSinkEventsTest {

    @Test
    public void sinkCallbacksReachTheRenderer() {
        Handler main = new Handler(Looper.getMainLooper());
        List<Object> got = new ArrayList<>();
        i0_2 renderer = new i0_2(new k_2(main, new k_2.Listener() {
            public void onUnderrun(int size, long sizeMs, long sinceFeedMs) { got.add(size + "/" + sizeMs + "/" + sinceFeedMs); }
        }));
        renderer.A0 = new f2.j_2();
        renderer.z = new w1.f0_2(new PlayerThread(main));
        TypedHolder sink = new TypedHolder(renderer, 0);
        sink.a(42);
        sink.s(20L, 4096, 5L);
        sink.o();
        sink.g();
        sink.r();
        assertEquals(42, renderer.A0.sessionId);
        assertTrue(renderer.G0 && renderer.z.a.a0 && main.hasMessages(2) && got.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("4096/20/5"), got);
        new TypedHolder(new i0_2(new k_2(main, null)), 0).a(1);
    }
}
