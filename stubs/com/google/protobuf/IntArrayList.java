// Stand-in for protobuf-lite's IntArrayList: only the members this app calls.
package com.google.protobuf;

public class IntArrayList extends Internal.ProtobufList {
    public void b(int value) {
        add(value);
    }
}
