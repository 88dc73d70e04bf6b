// Stand-in for protobuf-lite's ByteString: only the members this app calls.
package com.google.protobuf;

import java.util.Arrays;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    // a copy of length bytes of buffer from start
    public static ByteString c(int start, byte[] buffer, int length) {
        return new ByteString(Arrays.copyOfRange(buffer, start, start + length));
    }
}
