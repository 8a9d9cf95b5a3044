/*
 * Two boolean queries: whether something is enabled and whether it is ready.
 */
package unnamed;

public interface FeatureToggles {
    boolean isEnabled();
    boolean isReady();
}
