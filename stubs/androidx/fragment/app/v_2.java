// Stand-in for a JSON library's writer exception: only the members this app calls.
package androidx.fragment.app;

public class v_2 extends RuntimeException {

    public v_2(String message) {
        super(message);
    }
}
