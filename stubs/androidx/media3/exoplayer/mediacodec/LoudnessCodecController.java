// Stand-in for Media3's LoudnessCodecController: only the members this app calls.
package androidx.media3.exoplayer.mediacodec;

public final class LoudnessCodecController {
    // The session whose codecs get loudness settings.
    public int sessionId;

    public void setAudioSessionId(int sessionId) {
        // Only stores the id; Media3 also rebinds its platform controller.
        this.sessionId = sessionId;
    }
}
