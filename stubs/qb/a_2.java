// Stand-in for DanmakuFlameMaster's danmaku filter state: only the members this app calls.
package qb;

public class a_2 {
    // the filter flag it was last checked against, and the filter's mark on it
    public int t;
    public int l;
}
