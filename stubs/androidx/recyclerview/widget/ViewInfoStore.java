// Stand-in for androidx ViewInfoStore: only its InfoRecord, a holder's animation flags and infos, pooled.
package androidx.recyclerview.widget;

import java.util.ArrayDeque;

public class ViewInfoStore {
    public static class InfoRecord {
        public static final Pool sPool = new Pool();
        // 1 disappeared, 4 pre, 8 post
        public int flags;
        public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
        public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

        public static InfoRecord obtain() {
            InfoRecord record = sPool.records.poll();
            return record != null ? record : new InfoRecord();
        }
    }

    public static final class Pool {
        final ArrayDeque<InfoRecord> records = new ArrayDeque<>();

        // At most 20 records are kept.
        public void release(InfoRecord record) {
            if (records.size() < 20) {
                // Releasing a record that is already pooled is allowed here; androidx's SimplePool
                // throws IllegalStateException.
                records.push(record);
            }
        }
    }
}
