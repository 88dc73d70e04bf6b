// Stand-in for DanmakuFlameMaster's DrawingCacheHolder: only the members this app calls.
package p3;

import android.graphics.Bitmap;

public class DrawingCacheHolder {
    // width, height and density of the bitmap when it was made
    public int a;
    public int b;
    public int c;
    public Object d;
    public Object e;
    // tiles of a bitmap too large to draw whole, row by row
    public Bitmap[][] f;

    // frees the bitmap and its tiles
    public void a() {
        b();
        ((Bitmap) e).recycle();
        e = null;
    }

    // frees the tiles
    public void b() {
        if (f != null) {
            for (Bitmap[] row : f) {
                for (Bitmap tile : row) tile.recycle();
            }
        }
        f = null;
    }
}
