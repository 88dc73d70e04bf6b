// Stand-in for androidx Observer: only the members this app calls.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
