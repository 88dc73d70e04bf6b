// Stand-in for DanmakuFlameMaster's DanmakuTimer: only the members this app calls.
package i1;

public class DanmakuTimer {
    // the playback time in ms
    public long time;
}
