// Stand-in for androidx ViewBoundsCheck.Callback: a RecyclerView's edges along one axis.
package i4;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class i0_2 {
    // 0 horizontal, else vertical
    public final int a;
    public final RecyclerView b;

    public i0_2(RecyclerView parent, int orientation) {
        this.b = parent;
        this.a = orientation;
    }

    // parent start
    public int d() {
        return a == 0 ? b.getPaddingLeft() : b.getPaddingTop();
    }

    // parent end
    public int c() {
        return a == 0 ? b.getWidth() - b.getPaddingRight() : b.getHeight() - b.getPaddingBottom();
    }

    // child start and end, margins included
    public int b(View child) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return a == 0 ? child.getLeft() - params.leftMargin : child.getTop() - params.topMargin;
    }

    public int a(View child) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return a == 0 ? child.getRight() + params.rightMargin : child.getBottom() + params.bottomMargin;
    }
}
