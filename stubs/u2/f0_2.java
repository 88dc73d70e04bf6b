// Stand-in for Media3's TrackOutput: only the members this app calls (none).
package u2;

public interface f0_2 {
}
