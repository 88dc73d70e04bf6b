// Stand-in for androidx MenuBuilder: a menu whose chosen items go to one callback.
package l;

import android.view.Menu;
import android.view.MenuItem;

public class m_2 {
    public final Menu menu;
    public k_2 callback;

    public m_2(Menu menu) {
        this.menu = menu;
    }

    // Returns true when the callback handled the item.
    public boolean performItemAction(MenuItem item) {
        return callback != null && callback.j(this, item);
    }
}
