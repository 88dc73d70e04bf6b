// Stand-in for Media3's MediaCodecAudioRenderer: only the members this app calls.
package y1;

public class i0_2 {
    // event dispatcher
    public final k_2 y0;
    // loudness controller, API 35 and above
    public f2.j_2 A0;
    // wakeup listener
    public w1.f0_2 z;
    // a position discontinuity is allowed
    public boolean G0;
    // a skipped silence waits to be reported
    public boolean I0;
    // told when the renderer's capabilities change
    public Runnable capabilitiesListener;

    public i0_2(k_2 dispatcher) {
        this.y0 = dispatcher;
    }

    public void onRendererCapabilitiesChanged() {
        if (capabilitiesListener != null) {
            capabilitiesListener.run();
        }
    }
}
