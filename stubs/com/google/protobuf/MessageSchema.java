// Stand-in for protobuf-lite's MessageSchema: only the members this app calls. A message is its
// field set; a field named in messages holds messages of that schema, any other is kept as read.
package com.google.protobuf;

import java.util.HashMap;
import java.util.Map;

public class MessageSchema implements Schema {
    public final Map<Integer, Schema> messages = new HashMap<>();

    @Override
    public Object newInstance() {
        return new UnknownFieldSetLite();
    }

    @Override
    public void d(Object message) {
        ((UnknownFieldSetLite) message).immutable = true;
    }

    @Override
    public void f(Object message, byte[] data, int start, int end, ArrayDecoders.Registers registers) throws InvalidProtocolBufferException {
        D(message, data, start, end, 0, registers);
    }

    // reads fields up to limit, or up to endGroup when it is not 0, and returns the position after
    public int D(Object message, byte[] data, int position, int limit, int endGroup, ArrayDecoders.Registers registers) throws InvalidProtocolBufferException {
        while (position < limit) {
            position = com.bumptech.glide.f_2.readVarint32(data, position, registers);
            int tag = registers.a;
            if (tag == endGroup && endGroup != 0) return position;
            Schema schema = messages.get(tag >>> 3);
            if (schema != null && (tag & 7) == 2) {
                // Each occurrence becomes its own child; protobuf merges repeated occurrences of a
                // singular message field into one message.
                Object child = schema.newInstance();
                position = com.bumptech.glide.f_2.parseLengthDelimited(child, schema, data, position, limit, registers);
                schema.d(child);
                ((UnknownFieldSetLite) message).f(tag, child);
            } else {
                position = com.bumptech.glide.f_2.parseUnknownField(tag, data, position, limit, (UnknownFieldSetLite) message, registers);
            }
        }
        if (endGroup != 0 || position != limit) throw InvalidProtocolBufferException.parseFailure();
        return position;
    }
}
