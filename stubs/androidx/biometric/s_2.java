// Stand-in for androidx.biometric.s_2, a small two-slot holder: only the members this app calls.
package androidx.biometric;

public class s_2 {
    // A list or a view binding, by use.
    public Object l;
    // The listener.
    public Object o;
}
