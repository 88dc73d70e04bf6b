/*
 * A ListDialog of danmaku items whose task after showing uses tag 3.
 */
package app.dialogs;

import com.fongmi.android.tv.bean.Danmaku;

import java.util.List;

public class DanmakuDialog extends ListDialog {

    public DanmakuDialog(List<Danmaku> items) {
        super(items, 3);
    }
}
