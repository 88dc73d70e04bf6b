/*
 * Uses TaggedHolder in two roles. With 7, it holds named buckets of decoder entries and lists the
 * resource classes that can decode a given data class into a wanted type. With 23, it wraps a
 * HashMap and hands out a cached read-only copy of it.
 */
package app.tv;

import static org.junit.Assert.*;

import com.bumptech.glide.provider.ResourceDecoderRegistry;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class DecoderRegistryTest {

    @Test
    public void findsResourceClassesByBucketOrder() {
        TaggedHolder registry = new TaggedHolder(7);
        registry.getOrCreateList("Gif").add(new ResourceDecoderRegistry.Entry(InputStream.class, String.class));
        registry.getOrCreateList("Bitmap").add(new ResourceDecoderRegistry.Entry(Object.class, Integer.class));
        registry.getOrCreateList("Gif").add(new ResourceDecoderRegistry.Entry(ByteBuffer.class, Long.class));
        registry.getOrCreateList("Bitmap").add(new ResourceDecoderRegistry.Entry(InputStream.class, String.class));
        // Buckets are searched in the order they were first created, Gif before Bitmap. A
        // FileInputStream fits InputStream and Object but not ByteBuffer, so Gif gives String and
        // Bitmap gives Integer. Bitmap's second String entry adds nothing, because each class is
        // listed once.
        assertEquals(List.of(String.class, Integer.class),
                registry.findAssignableTypes(FileInputStream.class, Object.class));
        // Only Integer is assignable to Number.
        assertEquals(List.of(Integer.class), registry.findAssignableTypes(FileInputStream.class, Number.class));
    }

    @Test
    public void mapViewIsACopyMadeOnce() {
        TaggedHolder options = new TaggedHolder(23);
        ((HashMap) options.first).put("a", 1);
        Map view = options.getUnmodifiableMap();
        ((HashMap) options.first).put("b", 2);
        // The first call copies the map and later calls return that same copy, so "b", added after
        // it, never shows.
        assertSame(view, options.getUnmodifiableMap());
        assertEquals(Map.of("a", 1), view);
    }
}
