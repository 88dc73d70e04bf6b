/*
 * A base for item decorations. The default clears the rect, giving zero offsets, and subclasses
 * override it to add insets.
 */
package app.support;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Insets each item of a list by the offsets it writes into the rect, which starts empty.
 */
public abstract class OffsetDecoration {

    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView) {
        rect.set(0, 0, 0, 0);
    }
}
