/*
 * Wraps the single recycler view that a list dialog uses as its root.
 */
package app.binding;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public class ListBinding {

    public final CustomRecyclerView recycler;

    public ListBinding(CustomRecyclerView recycler) {
        this.recycler = recycler;
    }
}
