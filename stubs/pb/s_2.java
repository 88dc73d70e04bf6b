// Stand-in for DanmakuFlameMaster's DrawHandler: only the members this app calls.
package pb;

public class s_2 {
    // frame timings in ms: cordon, second cordon, frame update rate
    public long q;
    public long r;
    public long s;
}
