// Stand-in for protobuf-lite's Internal: only its ProtobufList.
package com.google.protobuf;

import java.util.ArrayList;

public final class Internal {
    /**
     * A mutable ArrayList here; protobuf's ProtobufList is an interface whose lists can be made
     * immutable.
     */
    public static class ProtobufList extends ArrayList<Object> {
    }
}
