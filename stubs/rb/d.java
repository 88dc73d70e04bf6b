// Stand-in for DanmakuFlameMaster's DanmakuContext: only the members this app calls.
package rb;

public class d {
    public static final class Flags {
        // changes whenever the filters change
        public int c;
    }

    public final a8.d t = new a8.d();
    public final Flags s = new Flags();
}
