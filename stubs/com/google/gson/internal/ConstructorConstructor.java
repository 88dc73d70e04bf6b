// Stand-in for gson's ConstructorConstructor default collection and map makers: only the members this app calls.
package com.google.gson.internal;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class ConstructorConstructor {
    public static Object p() {
        return new ArrayList<>();
    }

    public static Object c() {
        return new LinkedHashSet<>();
    }

    public static Object j() {
        return new TreeSet<>();
    }

    public static Object a() {
        return new ArrayDeque<>();
    }

    public static Object h() {
        return new LinkedHashMap<>();
    }

    public static Object b() {
        return new TreeMap<>();
    }

    public static Object l() {
        return new ConcurrentHashMap<>();
    }

    public static Object r() {
        return new ConcurrentSkipListMap<>();
    }
}
