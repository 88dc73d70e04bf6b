// Stand-in for androidx ViewBoundsCheck.BoundFlags: tests a child's edges against the parent's.
package i4;

public class g1_2 {
    // Four 3-bit groups, from bit 0: child start vs parent start, child start vs parent end,
    // child end vs parent start, child end vs parent end; in each, 1 greater, 2 equal, 4 less.
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    private boolean matches(int shift, int x, int y) {
        return (a & (7 << shift)) == 0 || (a & (compare(x, y) << shift)) != 0;
    }

    // boundsMatch
    public boolean a() {
        return matches(0, d, b) && matches(4, d, c) && matches(8, e, b) && matches(12, e, c);
    }
}
