/*
 * Contract for four independent on/off switches: feature, cache, retry and logging.
 */
package unnamed;

public interface FlagProvider {
    boolean isFeatureEnabled();
    boolean isCacheEnabled();
    boolean isRetryEnabled();
    boolean isLoggingEnabled();
}
