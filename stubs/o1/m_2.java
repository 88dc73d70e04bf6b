// Stand-in for Media3's DefaultDataSource: only the members this app calls.
package o1;

import android.content.Context;

public final class m_2 extends h {
    public final Context context;
    // Reads network URIs; local ones are read by this source itself.
    public final h upstream;

    public m_2(Context context, h upstream) {
        this.context = context;
        this.upstream = upstream;
    }
}
