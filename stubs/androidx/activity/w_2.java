// Stand-in for androidx FullyDrawnReporter: only the members this app calls.
package androidx.activity;

public class w_2 {
}
