/*
 * Contract for any object that can supply a MessageAccessor through getConfig.
 */
package unnamed;

public interface ConfigSource2 {
    MessageAccessor getConfig();
}
