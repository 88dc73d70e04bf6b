// Stand-in for androidx ConstraintLayout's SolverVariable: only the members this app calls.
package s;

public class f_2 {
    // the goal strength per level
    public final float[] r = new float[9];
    public String name;

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
