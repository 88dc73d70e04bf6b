// Stand-in for a library's task owner: only the members this app calls.
package v1;

import java.util.concurrent.Executor;

public class l0_2 {
    public final Executor e;

    public l0_2(Executor e) {
        this.e = e;
    }
}
