// Stand-in for androidx TooltipCompatHandler (before API 26): a long press on the anchor shows its
// text in a toast.
package m;

import android.view.View;
import android.widget.Toast;

public final class TooltipHelper implements View.OnLongClickListener {
    // the handler waiting to show, and the one showing
    public static TooltipHelper pendingHandler;
    public static TooltipHelper activeHandler;
    public final View anchor;
    private final CharSequence text;
    private Toast toast;

    public TooltipHelper(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
    }

    public static void setPendingHandler(TooltipHelper handler) {
        pendingHandler = handler;
    }

    public void hide() {
        toast.cancel();
        activeHandler = null;
    }

    @Override
    public boolean onLongClick(View view) {
        if (activeHandler != null) {
            activeHandler.hide();
        }
        activeHandler = this;
        // A toast here; androidx TooltipCompatHandler shows a TooltipPopup anchored to the view
        // instead.
        toast = Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
        return true;
    }
}
