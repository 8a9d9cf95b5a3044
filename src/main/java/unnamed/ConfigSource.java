/*
 * Supplies a ConfigPayload to callers through its single getConfig method.
 */
package unnamed;

public interface ConfigSource {
    ConfigPayload getConfig();
}
