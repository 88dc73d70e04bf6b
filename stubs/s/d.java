// Stand-in for androidx ConstraintLayout's solver row: only the members this app calls.
package s;

public class d {
}
