// Stand-in for Media3's ExtractorOutput: only the members this app calls.
package u2;

public interface p_2 {
    // the output for track id, of the given type
    f0_2 A(int id, int type);

    // all tracks are known
    void v();

    void d(z_2 seekMap);
}
