/*
 * Collects spring motions and drives them from Choreographer frame callbacks. add posts a callback
 * only when the list goes from empty to non-empty, so later motions join a loop that is already
 * running and never start a second one. On API 33 and later the nested watcher keeps durationScale
 * in step with the system setting; on older devices it keeps the value read when the scheduler was
 * built.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.Choreographer;

import app.collection.LookupMap;
import app.frame.FrameCallbackTask;
import app.tasks.TaskRunnable;
import app.ticker.FrameTicker;

import java.util.ArrayList;

/**
 * Runs the registered spring motions once a frame (TaskRunnable tag 22) while any remain.
 */
public final class FrameScheduler {

    /**
     * A raw list of SpringMotion. The contains check in add keeps each motion in it at most once.
     */
    public final ArrayList animations = new ArrayList();
    // motion -> the uptime it may start after
    public final LookupMap delays = new LookupMap();
    public final FrameTicker ticker = new FrameTicker(this);
    /**
     * The same object as ticker, under a second name.
     */
    public final FrameTicker link = ticker;
    /**
     * Built once and reused for every frame callback this scheduler posts.
     */
    public final TaskRunnable frameTask = new TaskRunnable(this, 22);
    public final ScaleWatcher scaleWatcher = new ScaleWatcher();
    // the system animator duration scale; 0 when animations are off
    public float durationScale = ValueAnimator.getDurationScale();
    // some slots of animations are null
    public boolean dirty;

    // The first motion starts the frame loop.
    public void add(SpringMotion motion) {
        // Checked before the add below, so only the motion that makes the list non-empty posts the
        // frame callback.
        if (animations.isEmpty()) {
            ((Choreographer) ticker.choreographer).postFrameCallback(new FrameCallbackTask(frameTask, 1));
            // registerDurationScaleChangeListener exists only from API 33, so older devices skip
            // the watcher.
            if (Build.VERSION.SDK_INT >= 33) {
                scaleWatcher.start();
            }
        }
        // contains uses equals, so adding a motion that is already listed does nothing.
        if (!animations.contains(motion)) {
            animations.add(motion);
        }
    }

    // Follows the system duration scale while motions run.
    public final class ScaleWatcher implements ValueAnimator.DurationScaleChangeListener {

        void start() {
            // Rereads the scale before registering, because it may have changed since the field
            // was initialised.
            durationScale = ValueAnimator.getDurationScale();
            ValueAnimator.registerDurationScaleChangeListener(this);
        }

        public void stop() {
            ValueAnimator.unregisterDurationScaleChangeListener(this);
        }

        @Override
        public void onChanged(float scale) {
            durationScale = scale;
        }
    }
}
