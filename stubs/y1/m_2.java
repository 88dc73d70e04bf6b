// Stand-in for Media3's AudioSink.AudioTrackConfig: only the members this app calls (none).
package y1;

public final class m_2 {
}
