/*
 * Checks GridSpacingDecoration insets in a laid-out RecyclerView and SpringMotion frames driven by
 * the main Looper. The list helper builds a 300×300 list with the given item count and span count
 * and a spacing of 30. The spring test moves a view's translationX through the shared scheduler,
 * then retargets it and sets the duration scale to zero to end it early.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.SpringMotion;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DecorationAndSpringTest {

    private final View view = new View(RuntimeEnvironment.getApplication());

    /**
     * Each child is added directly as a 10×10 view, and the decoration is attached before layout
     * so its insets are in place when they are read.
     */
    private RecyclerView list(int count, int spanCount) {
        RecyclerView list = new RecyclerView(view.getContext());
        list.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return count;
            }
        });
        for (int i = 0; i < count; i++) {
            list.addView(new View(view.getContext()), 10, 10);
        }
        list.addItemDecoration(new GridSpacingDecoration(spanCount, 30));
        list.layout(0, 0, 300, 300);
        return list;
    }

    @Test
    public void gridAndRowSpacing() {
        RecyclerView grid = list(4, 3);
        // With 3 spans and spacing 30, column c gets left 30·c/3 and right 30 − 30·(c+1)/3. Item 1
        // is in column 1, giving 10 and 10. Item 3 starts a new row in column 0, giving left 0,
        // right 20 and top 30.
        assertEquals(new Rect(10, 0, 10, 0), grid.getItemDecorInsets(grid.getChildAt(1)));
        assertEquals(new Rect(0, 30, 20, 0), grid.getItemDecorInsets(grid.getChildAt(3)));
        assertEquals(20, grid.getChildAt(2).getLeft());
        // A view that is not a child of the list gets an empty inset.
        assertEquals(new Rect(), grid.getItemDecorInsets(view));
        // A span count of -1 gives a single row: each gap of 30 is split, 15 after the first item
        // and 15 before the last.
        RecyclerView row = list(3, -1);
        assertEquals(new Rect(0, 0, 15, 0), row.getItemDecorInsets(row.getChildAt(0)));
        assertEquals(new Rect(15, 0, 0, 0), row.getItemDecorInsets(row.getChildAt(2)));
    }

    /**
     * Advances the paused main Looper by the given time, so spring frames posted there run.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void springFramesMoveTheViewAndStop() {
        // Springs the view's translationX toward 100; 3000 ms of frames is enough for it to settle
        // and leave the shared scheduler empty.
        SpringMotion motion = new SpringMotion(view, View.TRANSLATION_X, 100f);
        motion.start();
        idle(3000);
        assertEquals(100f, view.getTranslationX(), 0f);
        assertTrue(SpringMotion.getScheduler().animations.isEmpty());
        // Retargets the same spring to 70 and restarts it. After one 20 ms step, a duration scale
        // of 0 makes the next frame jump to the end and stop the motion.
        motion.spring.finalPosition = 70;
        motion.start();
        idle(20);
        SpringMotion.getScheduler().durationScale = 0f;
        idle(20);
        assertEquals(70f, view.getTranslationX(), 0f);
        assertFalse(motion.running);
    }
}
