// Stand-in for Media3's DefaultHttpDataSource.Factory: only the members this app calls.
package o1;

public class v_2 implements g_2 {
    @Override
    public h f() {
        return new h();
    }
}
