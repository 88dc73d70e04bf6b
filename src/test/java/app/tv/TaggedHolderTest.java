package app.tv;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import i1.q0_2;
import i4.d1_2;
import i4.h1_2;
import i4.x0_2;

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
        x0_2 holder = new x0_2(null);
        q0_2 info = new q0_2();
        store.putItemAnimationInfo(holder, info);
        h1_2 record = (h1_2) ((p.i) store.first).get(holder);
        record.a |= 1 | 2;
        store.clearFlagPending(holder);
        assertEquals(10, record.a);
        assertThrows(IllegalArgumentException.class, () -> store.removeFlags(holder, 2));
        assertSame(info, store.removeFlags(holder, 8));
        assertSame(record, h1_2.a());
        store.putItemAnimationInfo(holder, info);
        ((p.g_2) store.second).put(7L, holder);
        store.removeViewHolder(holder);
        assertEquals(0, ((p.g_2) store.second).h());
        assertNull(((p.i) store.first).get(holder));

        TaggedHolder spans = new TaggedHolder(24, false);
        spans.ensureCapacity(4);
        int[] data = (int[]) spans.first;
        for (int i = 0; i < data.length; i++) {
            data[i] = i;
        }
        d1_2 item = new d1_2();
        item.i = 3;
        List<d1_2> items = new ArrayList<>(List.of(item));
        spans.second = items;
        spans.removeRange(2, 3);
        assertArrayEquals(new int[] {0, 1, -1, -1, -1, 2, 3, 4, 5, 6, 7}, (int[]) spans.first);
        items.add(new d1_2());
        items.get(1).i = 4;
        spans.removeRangeShifted(2, 3);
        assertEquals(7, ((int[]) spans.first)[7]);
        assertEquals(List.of(item), items);
        assertEquals(3, item.i);

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setPadding(10, 0, 10, 0);
        View inside = new View(list.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(50, 50);
        list.addView(inside, 50, 50);
        params.leftMargin = 80;
        list.addView(new View(list.getContext()), params);
        list.measure(0, 0);
        list.layout(0, 0, 100, 100);
        TaggedHolder check = new TaggedHolder(new i4.i0_2(list, 0));
        assertTrue(check.isViewInBounds(inside));
        assertSame(inside, check.findViewInRange(1, -1, 24579, 0));
    }

    @Test
    public void poolAndTextAccumulation() {
        TaggedHolder pool = new TaggedHolder(Object::new);
        Object first = pool.obtainRecycled();
        pool.recycleObject(first);
        assertSame(first, pool.obtainRecycled());
        assertNotSame(first, pool.obtainRecycled());

        TaggedHolder text = new TaggedHolder(17, false);
        text.appendChar('a');
        text.appendString("bc");
        assertEquals("abc", text.toString());
        assertEquals("abc", text.takeBuilderString());
        assertEquals("abc", text.takeBuilderString());
    }
}
