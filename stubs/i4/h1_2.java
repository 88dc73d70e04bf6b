// Stand-in for androidx ViewInfoStore.InfoRecord: a holder's animation flags and infos, pooled.
package i4;

import i1.q0_2;

import java.util.ArrayDeque;

public class h1_2 {
    public static final Pool d = new Pool();
    // flags: 1 disappeared, 4 pre, 8 post
    public int a;
    public q0_2 b;
    public q0_2 c;

    // obtain
    public static h1_2 a() {
        h1_2 record = d.records.poll();
        return record != null ? record : new h1_2();
    }

    public static final class Pool {
        final ArrayDeque<h1_2> records = new ArrayDeque<>();

        // release: at most 20 records are kept
        public void f(h1_2 record) {
            if (records.size() < 20) {
                records.push(record);
            }
        }
    }
}
