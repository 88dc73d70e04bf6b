/*
 * Tests f_2 static helpers across several areas. They cover tiling wide danmaku text into a bitmap
 * cache and reusing it, rules for whether two danmaku items may merge or cross, a protobuf wire
 * reader for messages, repeated, packed and unknown fields, class descriptor type codes, and small
 * utilities. One DanmakuTimer, RenderContext and Registers instance is shared by all tests, and
 * the helpers read and update them.
 */
package com.bumptech.glide;

import static com.bumptech.glide.f_2.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;

import com.google.protobuf.*;

import java.io.IOException;
import java.util.Arrays;

import nd.ConstantPool;
import p3.DrawingCache;
import qb.DanmakuItem;
import rb.RenderContext;
import ya.ClassReference;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DanmakuWireAndTypesTest {
    private final i1.DanmakuTimer clock = new i1.DanmakuTimer();
    private final RenderContext screen = new RenderContext();
    private final ArrayDecoders.Registers registers = new ArrayDecoders.Registers();

    /**
     * Builds an item with the given type, time and paint width, a fixed paint height of 40, and
     * the shared clock as its timer so timing rules see the time set here.
     */
    private DanmakuItem item(int type, long time, float width) {
        DanmakuItem item = new DanmakuItem(type, time, 4000);
        item.paintWidth = width;
        item.paintHeight = 40;
        item.timer = clock;
        return item;
    }

    /**
     * Narrows each int to a byte, so values above 127 such as 0xFF can be listed without casts.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    private static void rejects(ThrowingRunnable parse) {
        assertThrows(InvalidProtocolBufferException.class, parse);
    }

    @Test
    public void wideTextIsTiledAndBitmapReused() {
        screen.tilingEnabled = true;
        screen.maxBitmapWidth = screen.maxBitmapHeight = screen.maxTileWidth = screen.maxTileHeight = 2048;
        DanmakuItem item = item(1, 0, 3000);
        // fillText splits on the literal two-character sequence /n, not on a newline, and keeps
        // the empty trailing line.
        fillText(item, "a/n");
        assertArrayEquals(new String[]{"a", ""}, item.lines);
        // A width of 3000 is past the 2048 tile limit, so the bitmap is cut into two columns of
        // 1500 pixels each.
        DrawingCache cache = renderToTiles(item, screen, null, 32);
        Bitmap full = (Bitmap) cache.get().e;
        Bitmap tile = cache.get().f[0][1];
        assertEquals(1500, tile.getWidth());
        item.paintWidth = 100;
        // A 100-pixel width still fits in the existing full bitmap, so that bitmap is reused and
        // the old tiles are recycled. Raising the height and changing the last argument forces a
        // new bitmap and drops the tile grid.
        renderToTiles(item, screen, cache, 32);
        assertSame(full, cache.get().e);
        assertTrue(tile.isRecycled());
        item.paintHeight = 50;
        renderToTiles(item, screen, cache, 16);
        assertTrue(full.isRecycled());
        assertNull(cache.get().f);
    }

    @Test
    public void mergeRules() {
        screen.width = 1000;
        clock.time = 1000;
        DanmakuItem first = item(1, 0, 200);
        // On a 1000-pixel screen at time 1000, a 200-pixel item following the first cannot merge
        // with it, but a 1000-pixel one can.
        assertFalse(canMerge(screen, first, item(1, 1000, 200), 3000, 1000));
        assertTrue(canMerge(screen, first, item(1, 1000, 1000), 3000, 1000));
        assertTrue(isCrossed(screen, item(6, 0, 200), item(6, 1000, 1000), 4000));
        DanmakuItem top = item(5, 0, 0), later = item(5, 1000, 0);
        // For type 5 the fourth argument decides: 3000 allows the merge and 1000 does not. Once
        // the later item is shown, only the order with it first is accepted.
        assertTrue(canMerge(screen, top, later, 3000, 1000));
        assertFalse(canMerge(screen, top, later, 1000, 1000));
        later.shown = true;
        assertFalse(canMerge(screen, top, later, 3000, 1000));
        assertTrue(canMerge(screen, later, top, 3000, 1000));
        clock.time = 4001;
        assertFalse(canMerge(screen, first, item(1, 0, 0), 3000, 1000));
    }

    @Test
    public void messageWithEveryWireTypeIsRead() throws Exception {
        MessageSchema schema = new MessageSchema();
        schema.messages.put(4, new MessageSchema());
        // Holds one field of each wire type. parseLengthDelimited returns the offset just past
        // what it read, and fields land in values in order, with nested message and group fields
        // stored as their own UnknownFieldSetLite.
        byte[] data = bytes(29, 8, 0xAC, 2, 0x11, 1, 0, 0, 0, 0, 0, 0, 0x80, 0x1A, 2, 'h', 'i',
                0x22, 2, 8, 5, 0x2D, 1, 2, 0, 0, 0x33, 8, 7, 0x34);
        UnknownFieldSetLite message = new UnknownFieldSetLite();
        assertEquals(30, parseLengthDelimited(message, schema, data, 0, 30, registers));
        assertEquals(asList(300L, 0x8000000000000001L), message.values.subList(0, 2));
        assertArrayEquals("hi".getBytes(), ((ByteString) message.values.get(2)).bytes);
        assertEquals(asList(5L), ((UnknownFieldSetLite) message.values.get(3)).values);
        assertEquals(513, message.values.get(4));
        assertEquals(asList(7L), ((UnknownFieldSetLite) message.values.get(5)).values);
    }

    @Test
    public void repeatedFieldsAndLongVarints() throws Exception {
        Internal.ProtobufList messages = new Internal.ProtobufList();
        // Messages are read for as long as the next tag equals the one given. Reading stops before
        // the first different tag, and the return value is that tag's offset.
        assertEquals(7, parseRepeatedMessage(new MessageSchema(), 0x22, bytes(2, 8, 1, 0x22, 2, 8, 2, 0x2A, 0), 0, 9, messages, registers));
        assertEquals(2, messages.size());
        IntArrayList numbers = new IntArrayList();
        // Packed varints are read the same way, stopping at the first tag that differs from the
        // one given.
        assertEquals(3, readPackedVarints(8, bytes(1, 8, 2, 0x10, 3), 0, 5, numbers, registers));
        assertEquals(asList(1, 2), numbers);
        // The return value is the offset just past the varint, and the decoded value is left in
        // the shared registers.
        assertEquals(10, readVarint32(bytes(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 1), 0, registers));
        assertEquals(-1, registers.a);
    }

    @Test
    public void badInputIsRejected() throws Exception {
        // Each malformed case must surface as InvalidProtocolBufferException rather than another
        // exception or a partial result.
        rejects(() -> readBytesField(bytes(0xFF, 0xFF, 0xFF, 0xFF, 0x0F), 0, registers));
        rejects(() -> readBytesField(bytes(3, 1, 2), 0, registers));
        rejects(() -> parseLengthDelimited(new UnknownFieldSetLite(), new MessageSchema(), bytes(3, 8, 1, 0), 0, 3, registers));
        rejects(() -> parseUnknownField(2, bytes(0), 0, 1, new UnknownFieldSetLite(), registers));
        rejects(() -> parseUnknownField(0x0C, bytes(0), 0, 1, new UnknownFieldSetLite(), registers));
        rejects(() -> parseUnknownField(0x0B, bytes(8, 1), 0, 2, new UnknownFieldSetLite(), registers));
        // A long run of repeated input must be rejected as well instead of being followed without
        // limit.
        byte[] nested = new byte[200];
        Arrays.fill(nested, 0, 100, (byte) 0x0B);
        rejects(() -> parseUnknownField(0x0B, nested, 1, 200, new UnknownFieldSetLite(), registers));
        registers.d = 99;
        rejects(() -> parseLengthDelimited(new UnknownFieldSetLite(), new MessageSchema(), bytes(0), 0, 1, registers));
    }

    @Test
    public void descriptorsBecomeTypeCodesAndBack() {
        // sizeOfDescriptor turns a field descriptor into an int type code, storing class names in
        // the ConstantPool, and describeType turns the code back into the same descriptor.
        ConstantPool pool = new ConstantPool();
        int string = sizeOfDescriptor("Ljava/lang/String;", pool);
        assertEquals(0x107, string);
        assertEquals("Ljava/lang/String;", describeType(string, pool));
        // D, a double, takes two slots and so counts as wide. V, void, is not a field type and is
        // rejected.
        assertTrue(isWideType(sizeOfDescriptor("D", pool)));
        assertEquals(0x507, encodeType(0x10005));
        assertThrows(IllegalArgumentException.class, () -> sizeOfDescriptor("V", pool));
        assertThrows(IllegalArgumentException.class, () -> describeType(9, pool));
        assertThrows(IllegalArgumentException.class, () -> readObjectTypeName(1, pool));
    }

    @Test
    public void helpers() {
        // enumEntries keeps the order of the array it is given.
        assertEquals(Thread.State.NEW, enumEntries(Thread.State.values()).get(0));
        assertTrue(charsEqual('\u0130', 'i', true));
        // throwIfFailure rethrows the wrapped exception as is.
        assertThrows(IOException.class, () -> throwIfFailure(failure(new IOException())));
        assertThrows(ClassCastException.class, () -> requireInstance(new ClassReference(String.class), 1));
        // Radix 36 is the largest value accepted, and 37 is rejected.
        checkRadix(36);
        assertThrows(IllegalArgumentException.class, () -> checkRadix(37));
        Parcel parcel = Parcel.obtain();
        writeParcelable(parcel, new Bundle(), 0);
        // A null and a non-null value can share one parcel: read back in write order, the null
        // comes out as null.
        writeParcelable(parcel, null, 0);
        parcel.setDataPosition(0);
        assertNotNull(readParcelable(parcel, Bundle.CREATOR));
        assertNull(readParcelable(parcel, Bundle.CREATOR));
    }
}
