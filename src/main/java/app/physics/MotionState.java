/*
 * The immutable result of one spring step, narrowed to float after the double math.
 */
package app.physics;

/**
 * A spring's value and velocity after a step.
 */
public final class MotionState {

    public final float value;
    public final float velocity;

    public MotionState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
