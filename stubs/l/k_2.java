// Stand-in for androidx MenuBuilder.Callback: only the members this app calls.
package l;

import android.view.MenuItem;

public interface k_2 {
    // Returns true when the item was handled.
    boolean j(m_2 menu, MenuItem item);

    void h(m_2 menu);
}
