/*
 * Plain holder: other code sets the texture and surface and adds or removes listeners.
 */
package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.player.PlayerListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The surface a video view draws into, and the players that render to it.
 */
public final class VideoSurface {
    /**
     * Copy-on-write, so iterating the players is not disturbed by an add or remove on another
     * thread.
     */
    public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
