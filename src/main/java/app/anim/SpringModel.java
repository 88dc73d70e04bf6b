/*
 * Gives the exact solution for an underdamped spring of unit mass, so a motion can jump straight
 * to any elapsed time without stepping through smaller intervals. Callers pass the current value
 * and velocity and get back a new MotionState. The model keeps no state besides its final position
 * and thresholds.
 */
package app.anim;

import app.physics.MotionState;

/**
 * A medium-bouncy spring (stiffness 1500, damping ratio 0.5) of unit mass pulling toward
 * finalPosition. The thresholds suit pixel values: a motion settles once it is closer than 0.75
 * and slower than 0.75 * 62.5 per second.
 */
public final class SpringModel {

    private static final double STIFFNESS = 1500.0;
    private static final double DAMPING_RATIO = 0.5;

    public double finalPosition;
    public double valueThreshold = 0.75;
    /**
     * The value threshold times 62.5: 0.75 × 62.5 = 46.875 units per second.
     */
    public double velocityThreshold = 0.75 * 62.5;

    public SpringModel(double finalPosition) {
        this.finalPosition = finalPosition;
    }

    // The closed-form position and velocity deltaMs after (value, velocity).
    public MotionState step(double value, double velocity, long deltaMs) {
        // Milliseconds to seconds: 16 ms gives t = 0.016.
        double t = deltaMs / 1000.0;
        double x0 = value - finalPosition;
        // Natural frequency: √1500 ≈ 38.73 rad/s.
        double w = Math.sqrt(STIFFNESS);
        double z = DAMPING_RATIO;
        // Damped frequency ω√(1−ζ²) ≈ 38.73 × 0.866 ≈ 33.54. The formula holds only because ζ < 1.
        double damped = w * Math.sqrt(1 - z * z);
        // Coefficient of the sine term, chosen so that the velocity at t = 0 equals the velocity
        // passed in.
        double sin = (z * w * x0 + velocity) / damped;
        double decay = Math.exp(-z * w * t);
        double x = decay * (x0 * Math.cos(damped * t) + sin * Math.sin(damped * t));
        // The time derivative of x.
        double v = -z * w * x + decay * damped * (sin * Math.cos(damped * t) - x0 * Math.sin(damped * t));
        // The math works in offsets from finalPosition, so the final position is added back here.
        return new MotionState((float) (x + finalPosition), (float) v);
    }
}
