// Stand-in for an androidx small Runnable (kind 4): tells a font callback the request failed.
package androidx.emoji2.text;

public final class j_2 implements Runnable {
    private final a2.u_2 callback;
    private final int reason;

    public j_2(a2.u_2 callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onFontRetrievalFailed(reason);
    }
}
