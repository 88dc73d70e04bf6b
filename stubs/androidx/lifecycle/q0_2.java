// Stand-in for androidx Observer: only the members this app calls.
package androidx.lifecycle;

public interface q0_2 {
    // onChanged
    void p(Object value);
}
