// Stand-in for Rhino's DataView: only the members this app calls.
package org.mozilla.javascript.typedarrays;

import org.mozilla.javascript.Scriptable;

public class NativeDataView implements Scriptable {
    public final NativeArrayBuffer arrayBuffer;
    public final int offset;
    public final int byteLength;

    /** A view of length bytes from offset. */
    public NativeDataView(NativeArrayBuffer buffer, int offset, int length) {
        arrayBuffer = buffer;
        this.offset = offset;
        byteLength = length;
    }

    /** The buffer getter; a script object of another kind fails the cast. */
    public static Object t(Scriptable thisObj) {
        return ((NativeDataView) thisObj).arrayBuffer;
    }

    /** The byteLength getter. */
    public static Object m(Scriptable thisObj) {
        return ((NativeDataView) thisObj).byteLength;
    }

    /** The byteOffset getter. */
    public static Object j(Scriptable thisObj) {
        return ((NativeDataView) thisObj).offset;
    }
}
