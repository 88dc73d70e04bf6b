// Stand-in for androidx MenuBuilder: a menu whose chosen items go to one callback.
package androidx.appcompat.view.menu;

import android.view.Menu;
import android.view.MenuItem;

public class MenuBuilder {
    public final Menu menu;
    public Callback mCallback;

    public MenuBuilder(Menu menu) {
        this.menu = menu;
    }

    // Returns true when the callback handled the item.
    public boolean performItemAction(MenuItem item) {
        // Only the callback is asked; androidx also runs the item's own click listener and intent.
        return mCallback != null && mCallback.onMenuItemSelected(this, item);
    }

    public interface Callback {
        // Returns true when the item was handled.
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
