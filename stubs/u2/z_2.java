// Stand-in for Media3's SeekMap: only the members this app calls (none).
package u2;

public interface z_2 {
}
