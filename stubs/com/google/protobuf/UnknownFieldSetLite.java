// Stand-in for protobuf-lite's UnknownFieldSetLite: only the members this app calls.
package com.google.protobuf;

import java.util.ArrayList;
import java.util.List;

public final class UnknownFieldSetLite {
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();
    boolean immutable;

    public void f(int tag, Object value) {
        if (immutable) throw new UnsupportedOperationException();
        tags.add(tag);
        values.add(value);
    }
}
