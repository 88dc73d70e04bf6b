// Stand-in for Media3's DiscardingTrackOutput: only the members this app calls (none).
package u2;

public final class m_2 implements f0_2 {
}
