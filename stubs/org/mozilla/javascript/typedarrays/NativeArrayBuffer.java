// Stand-in for Rhino's ArrayBuffer: only the members this app calls.
package org.mozilla.javascript.typedarrays;

import org.mozilla.javascript.Scriptable;

public class NativeArrayBuffer implements Scriptable {
    public final byte[] buffer;

    public NativeArrayBuffer(int length) {
        buffer = new byte[length];
    }

    /** The byteLength getter; a script object of another kind fails the cast. */
    public static Object i(Scriptable thisObj) {
        return ((NativeArrayBuffer) thisObj).buffer.length;
    }
}
