// Stand-in for protobuf-lite's IntArrayList: only the members this app calls.
package com.google.protobuf;

public class j0 extends q0_2 {
    public void b(int value) {
        add(value);
    }
}
