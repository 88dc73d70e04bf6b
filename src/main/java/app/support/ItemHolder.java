/*
 * A RecyclerView.ViewHolder with one added public field, owner, which starts null and is set from
 * outside.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item's holder: its view and the list that shows it, null once the view leaves the list.
 */
public class ItemHolder extends RecyclerView.ViewHolder {

    public RecyclerView owner;

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
