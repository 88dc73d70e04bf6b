/*
 * Checks TaggedHolder in more roles. With 5, it is a RecyclerView info store holding a
 * holder-to-record map and a LongSparseArray. With 24, it is a span lookup over an int array and a
 * list of FullSpanItem. With a ViewBoundsCheck callback, it checks view bounds. With a supplier,
 * it is an object pool. With 17, it is a text builder. Each test reaches into the holder's first
 * and second fields to set up or read its state.
 */
package app.tv;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem;
import androidx.recyclerview.widget.ViewBoundsCheck;
import androidx.recyclerview.widget.ViewInfoStore.InfoRecord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {

    @Test
    public void recyclerInfoStoreSpanLookupAndBounds() {
        TaggedHolder store = new TaggedHolder(5);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(null);
        RecyclerView.ItemAnimator.ItemHolderInfo info = new RecyclerView.ItemAnimator.ItemHolderInfo();
        // Stores the info in a pooled InfoRecord keyed by the holder.
        store.putItemAnimationInfo(holder, info);
        InfoRecord record = (InfoRecord) ((SimpleArrayMap) store.first).get(holder);
        record.flags |= 1 | 2;
        store.clearFlagPending(holder);
        // Starting from flags 3, clearFlagPending leaves 10.
        assertEquals(10, record.flags);
        assertThrows(IllegalArgumentException.class, () -> store.removeFlags(holder, 2));
        // Removing flag 8 returns the stored info. The emptied record goes back to the pool, so
        // the next obtain hands out the same record.
        assertSame(info, store.removeFlags(holder, 8));
        assertSame(record, InfoRecord.obtain());
        store.putItemAnimationInfo(holder, info);
        ((LongSparseArray) store.second).put(7L, holder);
        // Removing the holder clears it from both the record map and the LongSparseArray.
        store.removeViewHolder(holder);
        assertEquals(0, ((LongSparseArray) store.second).size());
        assertNull(((SimpleArrayMap) store.first).get(holder));

        TaggedHolder spans = new TaggedHolder(24, false);
        spans.ensureCapacity(4);
        // After ensureCapacity(4) the array has 11 slots, filled here with 0 to 10.
        int[] data = (int[]) spans.first;
        for (int i = 0; i < data.length; i++) {
            data[i] = i;
        }
        FullSpanItem item = new FullSpanItem();
        item.mPosition = 3;
        List<FullSpanItem> items = new ArrayList<>(List.of(item));
        spans.second = items;
        // Opens 3 slots at index 2 filled with -1 and shifts the rest right, dropping the last
        // three values. The span item at 3 moves to 6.
        spans.removeRange(2, 3);
        assertArrayEquals(new int[] {0, 1, -1, -1, -1, 2, 3, 4, 5, 6, 7}, (int[]) spans.first);
        items.add(new FullSpanItem());
        items.get(1).mPosition = 4;
        // Shifts entries back left by 3, so slot 7 gets the 7 from slot 10. The item at 4 lies in
        // the range [2,5) and is dropped, and the item at 6 returns to 3.
        spans.removeRangeShifted(2, 3);
        assertEquals(7, ((int[]) spans.first)[7]);
        assertEquals(List.of(item), items);
        assertEquals(3, item.mPosition);

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setPadding(10, 0, 10, 0);
        View inside = new View(list.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(50, 50);
        list.addView(inside, 50, 50);
        params.leftMargin = 80;
        list.addView(new View(list.getContext()), params);
        list.measure(0, 0);
        list.layout(0, 0, 100, 100);
        TaggedHolder check = new TaggedHolder(new ViewBoundsCheck.Callback(list, 0));
        // The 50×50 child lies inside the padded bounds and is the view found in the range
        // searched next.
        assertTrue(check.isViewInBounds(inside));
        assertSame(inside, check.findViewInRange(1, -1, 24579, 0));
    }

    @Test
    public void poolAndTextAccumulation() {
        TaggedHolder pool = new TaggedHolder(Object::new);
        Object first = pool.obtainRecycled();
        pool.recycleObject(first);
        // A recycled object is handed out again. With the pool empty, the supplier makes a new
        // one.
        assertSame(first, pool.obtainRecycled());
        assertNotSame(first, pool.obtainRecycled());

        TaggedHolder text = new TaggedHolder(17, false);
        text.appendChar('a');
        text.appendString("bc");
        assertEquals("abc", text.toString());
        // Taking the string leaves the builder's text in place, so a second take returns "abc"
        // again.
        assertEquals("abc", text.takeBuilderString());
        assertEquals("abc", text.takeBuilderString());
    }
}
