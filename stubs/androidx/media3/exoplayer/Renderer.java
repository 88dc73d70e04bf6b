// Stand-in for Media3's Renderer: only its WakeupListener, the playback thread's side.
package androidx.media3.exoplayer;

import app.player.PlayerThread;

public interface Renderer {
    /**
     * Lacks the onSleep of Media3's WakeupListener.
     */
    final class WakeupListener {
        // The playback thread; its requestForRendererSleep asks it to sleep.
        public final PlayerThread player;

        public WakeupListener(PlayerThread thread) {
            this.player = thread;
        }

        // Message 2 makes the thread do work now.
        public void onWakeup() {
            player.handler.sendEmptyMessage(2);
        }
    }
}
