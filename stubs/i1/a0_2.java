// Stand-in for DanmakuFlameMaster's DanmakuTimer: only the members this app calls.
package i1;

public class a0_2 {
    // the playback time in ms
    public long time;
}
