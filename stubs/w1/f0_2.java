// Stand-in for Media3's renderer wakeup listener: only the members this app calls.
package w1;

import app.player.PlayerThread;

public final class f0_2 {
    // The playback thread; its a0 asks it to sleep.
    public final PlayerThread a;

    public f0_2(PlayerThread thread) {
        this.a = thread;
    }

    // Wakes the thread: message 2 makes it do work now.
    public void a() {
        a.handler.sendEmptyMessage(2);
    }
}
