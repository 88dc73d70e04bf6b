// Stand-in for androidx ArrayMap: only the members this app calls.
package p;

public class e_2 extends i {
    public e_2(int capacity) {
        super(capacity);
    }
}
