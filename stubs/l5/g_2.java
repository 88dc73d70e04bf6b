// Stand-in for the cast library's subscription state: only the members this app calls.
package l5;

public class g_2 {
    // Set once the subscription is released.
    public volatile boolean l;
}
