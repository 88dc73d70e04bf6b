/*
 * An untyped SimpleArrayMap that starts at zero capacity and grows on the first put.
 */
package app.collection;

import androidx.collection.SimpleArrayMap;

/**
 * The start times of delayed animations, by animation.
 */
public final class LookupMap extends SimpleArrayMap {

    public LookupMap() {
        super(0);
    }
}
