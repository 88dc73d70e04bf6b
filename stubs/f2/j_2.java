// Stand-in for Media3's LoudnessCodecController: only the members this app calls.
package f2;

public final class j_2 {
    // The session whose codecs get loudness settings.
    public int sessionId;

    public void d(int sessionId) {
        this.sessionId = sessionId;
    }
}
