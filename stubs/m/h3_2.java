// Stand-in for Glide's engine job factory state: only the members this app calls.
package m;

public final class h3_2 {
    // executors
    public Object m, n, l, o;
    // listeners
    public Object p, q;
    // the job pool
    public Object r;
}
