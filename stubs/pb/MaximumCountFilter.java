// Stand-in for DanmakuFlameMaster's filter that hides the danmaku past a maximum count on screen.
package pb;

public class MaximumCountFilter implements i {
    // -1: no limit
    public int maximum = -1;

    @Override
    public boolean b(qb.a_2 item, int index, i1.DanmakuTimer timer, boolean fromCache, rb.d context) {
        return maximum >= 0 && index >= maximum;
    }
}
