// Stand-in for androidx RecyclerView.ViewHolder: the item view a holder stands for.
package i4;

import android.view.View;

public class x0_2 {
    public final View itemView;

    public x0_2(View itemView) {
        this.itemView = itemView;
    }
}
