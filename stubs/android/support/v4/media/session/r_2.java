// Stand-in for android.support.v4.media.session.r_2, a small two-slot holder: only the members this app calls.
package android.support.v4.media.session;

public class r_2 {
    public Object n;
    public Object m_3;
}
