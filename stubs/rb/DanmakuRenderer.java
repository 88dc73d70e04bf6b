// Stand-in for DanmakuFlameMaster's danmaku renderer: only the members this app calls.
package rb;

import android.graphics.Canvas;
import android.graphics.Paint;

import qb.DanmakuItem;

public class DanmakuRenderer {
    // each line of the text, one line height below the last
    public void drawDanmaku(DanmakuItem item, Canvas canvas, float left, float top, boolean fromWorker, Paint paint) {
        // Only the text is drawn here. The library's renderer also draws an item's stroke,
        // underline and border when the item has them.
        String[] lines = item.lines != null ? item.lines : new String[]{item.text};
        float lineHeight = item.paintHeight / lines.length;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], left, top + (i + 1) * lineHeight - paint.descent(), paint);
        }
    }
}
