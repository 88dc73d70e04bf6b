/*
 * Checks two kinds of value readers. StreamFormatSelector picks a stream node's url only when its
 * itag fits the wanted container, and MetadataPartSelector picks one metadata part as a stream.
 * ValueExtractor maps an int mode to a fixed read on JSON nodes, typed-array buffers, query-like
 * strings, locales and map entries. Missing keys give null, an empty stream or "", while wrong
 * input types throw.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.bumptech.glide.f_2;

import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeDataView;

import app.extraction.StreamFormat;
import app.localization.LocaleInfo;
import app.parsing.ParsedNode;

public class StreamExtractionTest {

    /**
     * A new extractor per call, so no state carries over between modes.
     */
    private static Object apply(int mode, Object value) {
        return new ValueExtractor(mode).apply(value);
    }

    /**
     * The selectors and some modes return a Stream, which can be collected only once, so each
     * result is read here a single time.
     */
    private static List<?> list(Object stream) {
        return ((Stream<?>) stream).collect(Collectors.toList());
    }

    @Test
    public void selectsTheStreamOfTheExpectedFormat() {
        StreamFormatSelector mp4 = new StreamFormatSelector(new StreamResolver(), StreamFormat.MPEG_4, "v1", "en", "c");
        // With MPEG_4, itag 22 is accepted and the node's url is returned as is.
        assertEquals("http://h/22", mp4.apply(f_2.parseJsonObject("{\"itag\":22,\"url\":\"http://h/22\"}")));
        // another container, an unknown itag and a node without url all give null
        assertNull(mp4.apply(f_2.parseJsonObject("{\"itag\":251,\"url\":\"http://h/251\"}")));
        assertNull(mp4.apply(f_2.parseJsonObject("{\"itag\":5,\"url\":\"http://h/5\"}")));
        assertNull(mp4.apply(f_2.parseJsonObject("{\"itag\":18}")));
        StreamFormatSelector webm = new StreamFormatSelector(new StreamResolver(), StreamFormat.WEBM, "v1", "en", "c");
        // Itag 333 counts as WEBM, so the same kind of node passes the WEBM selector.
        assertEquals("u", webm.apply(f_2.parseJsonObject("{\"itag\":333,\"url\":\"u\"}")));
        ParsedNode parts = f_2.parseJsonObject("{\"metadataParts\":[\"a\",\"b\",\"c\"]}");
        // Index 1 of ["a","b","c"] yields only "b"; index 3 is past the end and yields an empty
        // stream rather than an exception.
        assertEquals(List.of("b"), list(new MetadataPartSelector(1).apply(parts)));
        assertEquals(List.of(), list(new MetadataPartSelector(3).apply(parts)));
    }

    @Test
    public void extractsValuesByMode() {
        ParsedNode item = f_2.parseJsonObject("{\"text\":{\"content\":\"Live\",\"attachmentRuns\":"
                + "[{\"text\":\"a\"},7,{\"text\":\"b\"}]},\"clientResource\":{\"imageName\":\"ic\"}}");
        // Mode 0 reads clientResource.imageName, mode 4 reads text.content, and mode 2 then mode 3
        // joins the text of each attachment run, so the bare 7 between the runs is skipped and "a"
        // + "b" gives "ab".
        assertEquals("ic", apply(0, item));
        assertEquals("Live", apply(4, item));
        assertEquals("ab", apply(3, apply(2, item)));
        NativeArrayBuffer buffer = new NativeArrayBuffer(8);
        NativeDataView view = new NativeDataView(buffer, 2, 4);
        // An 8-byte buffer and a view starting at byte 2 with length 4: mode 8 gives the buffer
        // length 8, mode 9 the view's buffer, mode 10 the view length 4 and mode 11 the offset 2.
        assertArrayEquals(new Object[] {8, buffer, 4, 2}, new Object[] {apply(8, buffer), apply(9, view), apply(10, view), apply(11, view)});
        // Mode 14 splits "a=b%20c=d" at '=' into "a", "b%20c", "d"; mode 16 takes the piece at
        // index 1 and percent-decodes it to "b c".
        assertEquals("b c", apply(16, apply(14, "a=b%20c=d")));
        assertEquals("CA", ((LocaleInfo) apply(19, Locale.CANADA_FRENCH)).country);
        assertEquals(ChronoUnit.DAYS, apply(20, Map.entry(ChronoUnit.DAYS, 1)));
    }

    @Test
    public void missingKeysReadAsDefaultsAndWrongTypesFail() {
        // On an empty node, mode 1 gives null, mode 5 an empty stream, and the run join of modes 2
        // and 3 gives "".
        assertNull(apply(1, new ParsedNode()));
        assertEquals(List.of(), list(apply(5, new ParsedNode())));
        assertEquals("", apply(3, apply(2, new ParsedNode())));
        // "flag" has no '=', so the split has no index 1.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> apply(16, apply(14, "flag")));
        assertThrows(ClassCastException.class, () -> apply(13, 1));
    }
}
