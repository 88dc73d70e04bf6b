// Stand-in for Media3's MediaCodecAudioRenderer: only the members this app calls.
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;

public class MediaCodecAudioRenderer {
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;
    // API 35 and above
    public LoudnessCodecController loudnessCodecController;
    public Renderer.WakeupListener wakeupListener;
    public boolean allowPositionDiscontinuity;
    // a skipped silence waits to be reported
    public boolean hasPendingReportedSkippedSilence;
    // told when the renderer's capabilities change
    public Runnable capabilitiesListener;

    public MediaCodecAudioRenderer(AudioRendererEventListener.EventDispatcher dispatcher) {
        this.eventDispatcher = dispatcher;
    }

    public void onRendererCapabilitiesChanged() {
        if (capabilitiesListener != null) {
            capabilitiesListener.run();
        }
    }
}
