// Stand-in for DanmakuFlameMaster's NativeBitmapFactory: only the members this app calls; bitmaps come from the heap.
package tv.cjump.jni;

import android.graphics.Bitmap;

public class NativeBitmapFactory {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
