// Stand-in for Media3's DataSource.Factory: only the members this app calls.
package o1;

public interface g_2 {
    // a new data source
    h f();
}
