/*
 * Delegates getInterpolation and getProgress to current, which the shown code always sets to the
 * MotionProfileInterpolator in state. animateTo describes every motion as a positive distance.
 * Moving toward a smaller value flips the sign of the start velocity and sets reversed.
 */
package unnamed;

public final class MotionInterpolator extends InterpolatorBase {

    public SecondaryMotionEngine secondaryEngine;
    public final MotionProfileInterpolator state = new MotionProfileInterpolator();
    public InterpolatorWithState current;

    public MotionInterpolator() {
        this.state.reversed = false;
        this.current = state;
    }

    public void animateTo(
            final float oldState,
            final float newState,
            final float oldVelocity,
            final float velocity,
            final float peakVelocity,
            final float maxAcceleration) {
        current = state;
        state.origin = oldState;
        state.reversed = (oldState > newState);
        if (state.reversed) {
            // Example: from 10 to 4 with start velocity 2, configure receives velocity −2 and
            // distance 6.
            state.configure(-oldVelocity, oldState - newState, peakVelocity, maxAcceleration, velocity);
        } else {
            state.configure(oldVelocity, newState - oldState, peakVelocity, maxAcceleration, velocity);
        }
    }

    @Override
    public float getInterpolation(final float input) {
        return current.getInterpolation(input);
    }

    @Override
    public float getProgress() {
        return current.getProgress();
    }

}
