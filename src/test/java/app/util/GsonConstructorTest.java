/*
 * Checks that ColorSpaceDecoderFactory, picked by an int selector, builds a new collection of a
 * matching concrete type on each construct call: 22 gives ArrayList, 26 gives LinkedHashMap and 3
 * gives ConcurrentSkipListMap.
 */
package app.util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import org.junit.Test;

public class GsonConstructorTest {

    @Test
    public void typesConstructFreshCollections() {
        ColorSpaceDecoderFactory lists = new ColorSpaceDecoderFactory(22);
        assertEquals(ArrayList.class, lists.construct().getClass());
        assertNotSame(lists.construct(), lists.construct());
        assertEquals(LinkedHashMap.class, new ColorSpaceDecoderFactory(26).construct().getClass());
        assertEquals(ConcurrentSkipListMap.class, new ColorSpaceDecoderFactory(3).construct().getClass());
    }
}
