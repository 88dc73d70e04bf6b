// Stand-in for protobuf-lite's ArrayDecoders.Registers: only the members this app calls.
package com.google.protobuf;

public final class f_2 {
    // last int, long and object decoded, and how many messages and groups are open
    public int a;
    public long b;
    public Object c;
    public int d;
}
