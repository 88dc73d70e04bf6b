package app.tv;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import m2.c1_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrackOutputTest {

    @Test
    public void outputsByTypeEndOfTracksAndDataSources() {
        c1_2 audio = new c1_2();
        TaggedHolder outputs = new TaggedHolder(new int[] {1, 2}, new c1_2[] {audio, new c1_2()}, 0);
        assertSame(audio, outputs.getTrackOutputForType(1));
        assertTrue(outputs.getTrackOutputForType(3) instanceof u2.m_2);
        assertSame(audio, new TaggedHolder(audio, null, 0).A(5, 1));
        u_2 period = new u_2(new Handler(Looper.getMainLooper()));
        new TaggedHolder(null, period, 0).v();
        assertFalse(period.tracksEnded);
        ShadowLooper.idleMainLooper();
        assertTrue(period.tracksEnded);
        TaggedHolder factory = new TaggedHolder(RuntimeEnvironment.getApplication(), new o1.v_2());
        assertNotSame(((o1.m_2) factory.f()).upstream, ((o1.m_2) factory.f()).upstream);
    }
}
