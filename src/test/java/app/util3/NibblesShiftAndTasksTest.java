/*
 * Checks small TypedHolder roles: packing eight values into the nibbles of an int, a fixed-size
 * slot array where each insert shifts older items along, and running a task through an executor.
 * It also checks a chain of filters where the first filter that takes an item ends the run.
 */
package app.util3;

import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

import org.junit.Test;

public class NibblesShiftAndTasksTest {

    @Test
    public void nibblesShiftsAndTasks() {
        // The first argument fills the lowest nibble and each later one sits four bits higher, so
        // 1 through 8 packs to 0x87654321.
        assertEquals(0x87654321, TypedHolder.packNibbles(1, 2, 3, 4, 5, 6, 7, 8));
        TypedHolder slots = new TypedHolder(3);
        ItemHolderInfo a = new ItemHolderInfo(), b = new ItemHolderInfo(), c = new ItemHolderInfo(), d = new ItemHolderInfo();
        for (ItemHolderInfo value : new ItemHolderInfo[]{a, b, c, d}) slots.insertShift(value);
        // With three slots the newest value sits at index 0, and the oldest value, a, has been
        // pushed out.
        assertArrayEquals(new ItemHolderInfo[]{d, c, b}, (ItemHolderInfo[]) slots.target);
        int[] runs = {0};
        // The executor runs tasks on the calling thread, so the count is already 1 when
        // executeTask returns.
        new TypedHolder(new v1.l0_2(Runnable::run), 0).executeTask(() -> runs[0]++);
        assertEquals(1, runs[0]);
    }

    @Test
    public void firstTakingFilterEndsTheRun() {
        rb.d context = new rb.d();
        context.s.c = 7;
        i1.DanmakuTimer timer = new i1.DanmakuTimer();
        pb.MaximumCountFilter two = new pb.MaximumCountFilter();
        two.maximum = 2;
        context.t.p = new pb.i[]{null, context.t.p[0], two};
        TypedHolder filters = new TypedHolder(new v1.e0_2(timer, context), 0);
        qb.a_2 item = new qb.a_2();
        item.l = 5;
        // The same item is refused on the first call and taken on the second.
        assertFalse(filters.applyProcessors(item, 1, false));
        assertEquals(7, item.t);
        assertEquals(5, item.l);
        assertTrue(filters.applyProcessors(item, 2, false));
        assertEquals(0, item.l);
    }
}
