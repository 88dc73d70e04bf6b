// Stand-in for Glide's LruArrayPool: only the members this app calls.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.LinkedList;

public final class LruArrayPool {
    private final int maxSize;
    // least recently returned first
    private final LinkedList<Object> arrays = new LinkedList<>();
    private int currentSize;

    /** maxSize counts array elements. */
    public LruArrayPool(int maxSize) {
        // Glide's LruArrayPool measures maxSize in bytes instead.
        this.maxSize = maxSize;
    }

    /** A pooled array of the class with at least size elements (at most 8 times as many), else a new one. */
    public synchronized Object get(int size, Class arrayClass) {
        for (Iterator<Object> it = arrays.descendingIterator(); it.hasNext(); ) {
            Object array = it.next();
            int length = Array.getLength(array);
            // Glide instead takes the smallest fitting length, and accepts any larger one while
            // the pool is at most half full.
            if (array.getClass() == arrayClass && length >= size && length / 8 <= size) {
                it.remove();
                currentSize -= length;
                return array;
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    /** Takes an array back; arrays above half the pool are dropped, and the oldest go when it is full. */
    public synchronized void put(Object array) {
        int length = Array.getLength(array);
        if (length > maxSize / 2) {
            return;
        }
        arrays.addLast(array);
        currentSize += length;
        while (currentSize > maxSize) {
            currentSize -= Array.getLength(arrays.removeFirst());
        }
    }
}
