// Stand-in for protobuf-lite's Schema: only the members this app calls.
package com.google.protobuf;

public interface Schema {
    Object newInstance();

    // makes the message immutable
    void d(Object message);

    // merges the fields in data from start to end into the message
    void f(Object message, byte[] data, int start, int end, ArrayDecoders.Registers registers) throws InvalidProtocolBufferException;
}
