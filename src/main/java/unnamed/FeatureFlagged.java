/*
 * Reports whether the flag with a given integer id is set.
 */
package unnamed;

public interface FeatureFlagged {
    boolean isFlagSet(int flagId);
}
