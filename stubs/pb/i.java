// Stand-in for DanmakuFlameMaster's danmaku filter: only the members this app calls.
package pb;

public interface i {
    // true when the item is filtered out
    boolean b(qb.a_2 item, int index, i1.DanmakuTimer timer, boolean fromCache, rb.d context);
}
