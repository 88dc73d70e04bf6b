// Stand-in for a library's pair: only the members this app calls.
package v1;

public class e0_2 {
    public final Object a;
    public final Object b;

    public e0_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
