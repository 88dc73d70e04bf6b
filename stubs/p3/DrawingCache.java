// Stand-in for DanmakuFlameMaster's DrawingCache: only the members this app calls.
package p3;

import androidx.emoji2.text.r_2;

public class DrawingCache {
    public final r_2 holder = new r_2();
    // bytes held by the bitmap
    public int size;

    public DrawingCache(int kind) {
    }

    public r_2 get() {
        return holder.e == null ? null : holder;
    }
}
