// Stand-in for protobuf-lite's ByteString: only the members this app calls.
package com.google.protobuf;

import java.util.Arrays;

public final class l_2 {
    public static final l_2 l = new l_2(new byte[0]);
    public final byte[] bytes;

    private l_2(byte[] bytes) {
        this.bytes = bytes;
    }

    // a copy of length bytes of buffer from start
    public static l_2 c(int start, byte[] buffer, int length) {
        return new l_2(Arrays.copyOfRange(buffer, start, start + length));
    }
}
