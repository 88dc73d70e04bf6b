// Stand-in for DanmakuFlameMaster's displayer: only the members this app calls.
package rb;

import android.graphics.Paint;

public class RenderContext {
    public int width;
    public int density;
    public DanmakuRenderer renderer = new DanmakuRenderer();
    public Paint options = new Paint();
    public boolean tilingEnabled;
    public int maxTileWidth;
    public int maxTileHeight;
    public int maxBitmapWidth;
    public int maxBitmapHeight;
}
