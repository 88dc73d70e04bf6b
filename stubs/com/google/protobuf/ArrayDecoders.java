// Stand-in for protobuf-lite's ArrayDecoders: only its Registers.
package com.google.protobuf;

public final class ArrayDecoders {
    public static final class Registers {
        // last int, long and object decoded, and how many messages and groups are open
        public int a;
        public long b;
        public Object c;
        public int d;
    }
}
