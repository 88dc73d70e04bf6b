/*
 * Tests TypedHolder as a stream encoder that copies an InputStream into a file through a byte
 * buffer borrowed from an LruArrayPool. It also tests TypedHolder as int-tagged factories that
 * build Glide DecodeJob and EngineJob objects from the state objects they were given.
 */
package app.util3;

import static org.junit.Assert.*;

import factories.PoolFactory;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.EngineJob;
import com.bumptech.glide.load.engine.EngineJobListener;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pools.ObjectPool;

@RunWith(RobolectricTestRunner.class)
public class ImageEncoderTest {
    @Test
    public void streamIsCopiedThroughThePooledBuffer() throws Exception {
        LruArrayPool pool = new LruArrayPool(4 * 65536);
        byte[] buffer = new byte[65536];
        pool.put(buffer);
        // 150000 bytes is more than two 65536-byte buffers, so the copy needs three reads. The
        // marked last byte shows that the final partial chunk is written too.
        byte[] data = new byte[150000];
        data[149999] = 9;
        File file = File.createTempFile("image", null);
        TypedHolder encoder = new TypedHolder(pool, 8);
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, new Options()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // A path under a regular file cannot be opened, so encode reports false instead of
        // throwing.
        assertFalse(encoder.encode(new ByteArrayInputStream(data), new File(file, "child"), new Options()));
        // After the failed copy, the pool hands back the same array, which shows the borrowed
        // buffer is returned even when encoding fails.
        assertSame(buffer, pool.get(65536, byte[].class));
    }

    @Test
    public void factoriesMakeJobsFromTheirState() {
        e0.d pair = new e0.d();
        pair.l = new DecodeJob.DiskCacheProvider() {};
        ObjectPool decodeJobs = PoolFactory.create(150, new TypedHolder(pair, 5));
        pair.m_3 = decodeJobs;
        // Each DecodeJob taken from the pool gets its disk cache provider from the holder's state
        // and keeps a reference to the pool that created it.
        DecodeJob decodeJob = (DecodeJob) decodeJobs.acquire();
        assertSame(pair.l, decodeJob.diskCacheProvider);
        assertSame(decodeJobs, decodeJob.pool);
        Engine.EngineJobFactory state = new Engine.EngineJobFactory();
        state.diskCacheExecutor = new GlideExecutor() {};
        state.resourceListener = new EngineJobListener() {};
        // Tag 6 makes create build an EngineJob that reuses the factory's executor and listener
        // objects rather than new ones.
        EngineJob engineJob = (EngineJob) new TypedHolder(state, 6).create();
        assertSame(state.diskCacheExecutor, engineJob.diskCacheExecutor);
        assertSame(state.resourceListener, engineJob.resourceListener);
    }
}
