// Stand-in for a library's small Runnable (kind 7): hands a typeface to a font callback.
package t9;

import android.graphics.Typeface;

public final class w_2 implements Runnable {
    private final a2.u_2 callback;
    private final Typeface typeface;

    public w_2(a2.u_2 callback, Typeface typeface, int kind) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onFontRetrieved(typeface);
    }
}
