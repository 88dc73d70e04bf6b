// Stand-in for DanmakuFlameMaster's BaseDanmaku: only the members this app calls.
package qb;

import rb.RenderContext;

public class DanmakuItem {
    public static final class Duration {
        public final long value;

        public Duration(long value) {
            this.value = value;
        }
    }

    // 1 scrolls right to left, 6 left to right, 4 and 5 stay at the bottom and top
    public final int type;
    public final long time;
    public final Duration duration;
    public String text;
    public String[] lines;
    public float paintWidth;
    public float paintHeight;
    public boolean shown;
    public i1.DanmakuTimer timer;

    public DanmakuItem(int type, long time, long duration) {
        this.type = type;
        this.time = time;
        this.duration = new Duration(duration);
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public boolean isShown() {
        return shown;
    }

    // outside its time on screen, or with no clock to tell
    public boolean isOutside() {
        return timer == null || timer.time < time || timer.time > time + duration.value;
    }

    // left, top, right, bottom on the screen of c at the given time; null until measured
    public float[] getRectAtTime(RenderContext c, long now) {
        // Here every rectangle starts at top 0, and types 4 and 5 are centred across width. The
        // library instead places each item on the row its layout chose.
        if (paintWidth <= 0) return null;
        float progress = Math.max(0, Math.min(1, (now - time) / (float) duration.value));
        float left = (c.width - paintWidth) / 2;
        if (type == 1) left = c.width - progress * (c.width + paintWidth);
        if (type == 6) left = progress * (c.width + paintWidth) - paintWidth;
        return new float[]{left, 0, left + paintWidth, paintHeight};
    }
}
