// Stand-in for androidx.collection's ArrayMap: only the members this app calls.
package maps;

import java.util.HashMap;

/**
 * A HashMap here; androidx ArrayMap keeps its entries in arrays instead.
 */
public final class ArrayBackedMap extends HashMap<Object, Object> {
}
