/*
 * Holds the state of one property animation: the target, its Property, the spring, and the current
 * value and velocity. start takes its starting value from the property unless one was already set,
 * marks the motion running, and registers it with the calling thread's FrameScheduler. A motion is
 * therefore stepped only by the scheduler of the thread that started it.
 */
package app.anim;

import android.util.Property;

import java.util.ArrayList;

/**
 * Springs one float property of a target toward the spring's final position, a step per frame of
 * the thread's FrameScheduler.
 */
public final class SpringMotion {

    /**
     * Each thread gets its own scheduler, created lazily on the first get from that thread.
     */
    private static final ThreadLocal<FrameScheduler> SCHEDULERS = ThreadLocal.withInitial(FrameScheduler::new);

    public final Object target;
    public final Property<Object, Float> property;
    public final SpringModel spring;
    public final ArrayList endListeners = new ArrayList();
    public float value;
    public float velocity;
    // Float.MAX_VALUE: no new final position waits
    public float pendingPosition = Float.MAX_VALUE;
    public long lastFrameTime;
    public boolean running;
    public boolean endRequested;
    public boolean startValueSet;

    public SpringMotion(Object target, Property property, float finalPosition) {
        this.target = target;
        this.property = property;
        this.spring = new SpringModel(finalPosition);
    }

    public static FrameScheduler getScheduler() {
        return SCHEDULERS.get();
    }

    /**
     * Writes only to the target; the value and velocity fields stay unchanged.
     */
    public void setValue(float value) {
        property.set(target, value);
    }

    // Starts from the property's current value unless one was set.
    public void start() {
        // A second start while running neither rereads the value nor registers the motion again.
        if (running) {
            return;
        }
        running = true;
        if (!startValueSet) {
            value = property.get(target);
        }
        getScheduler().add(this);
    }
}
