// Stand-in for a library helper made with an interval in ms: only the members this app calls.
package y5;

public class q_2 {
    public final long interval;

    public q_2(long interval) {
        this.interval = interval;
    }
}
