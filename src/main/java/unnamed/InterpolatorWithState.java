/*
 * An interpolator contract that also reports its current progress and whether it has completed.
 */
package unnamed;

public interface InterpolatorWithState {
    float getProgress();
    boolean isComplete();
    float getInterpolation(float input);
}
