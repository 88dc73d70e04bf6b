package app.util3;

import static org.junit.Assert.*;

import factories.PoolFactory;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import m.h3_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pools.ObjectPool;

@RunWith(RobolectricTestRunner.class)
public class ImageEncoderTest {
    @Test
    public void streamIsCopiedThroughThePooledBuffer() throws Exception {
        v5.f_2 pool = new v5.f_2(4 * 65536);
        byte[] buffer = new byte[65536];
        pool.g(buffer);
        byte[] data = new byte[150000];
        data[149999] = 9;
        File file = File.createTempFile("image", null);
        TypedHolder encoder = new TypedHolder(pool, 8);
        assertTrue(encoder.p(new ByteArrayInputStream(data), file, new s5.h()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertFalse(encoder.p(new ByteArrayInputStream(data), new File(file, "child"), new s5.h()));
        assertSame(buffer, pool.c(65536, byte[].class));
    }

    @Test
    public void factoriesMakeJobsFromTheirState() {
        e0.d pair = new e0.d();
        pair.l = new c.a_2() {};
        ObjectPool decodeJobs = PoolFactory.create(150, new TypedHolder(pair, 5));
        pair.m_3 = decodeJobs;
        u5.h decodeJob = (u5.h) decodeJobs.acquire();
        assertSame(pair.l, decodeJob.diskCacheProvider);
        assertSame(decodeJobs, decodeJob.pool);
        h3_2 state = new h3_2();
        state.m = new x5.e_2() {};
        state.q = new u5.k_2() {};
        u5.n_2 engineJob = (u5.n_2) new TypedHolder(state, 6).create();
        assertSame(state.m, engineJob.diskCacheExecutor);
        assertSame(state.q, engineJob.resourceListener);
    }
}
