/*
 * Copies config and enabled from a ConfigHolder3; later reassignments of the holder's fields don't
 * reach it.
 */
package unnamed;

public final class ConfigSnapshot {
    public final KeyParams config;

    public final Boolean enabled;

    public ConfigSnapshot(ConfigHolder3 holder) {
        this.config = holder.config;
        this.enabled = holder.enabled;
    }
}
