/*
 * Exposes a ConfigStore as its config and reads the integer stored under ConfigKeys.INT_KEY.
 */
package unnamed;

public final class ConfigHolder implements Converter<ConfigModel>, HasConfig, HasIntValue {
    public final ConfigStore config;

    public ConfigHolder(ConfigStore configStore) {
        this.config = configStore;
    }

    @Override
    public final ConfigOptions getConfig() {
        return this.config;
    }

    @Override
    public final int intValue() {
        // The stored value must be an Integer or the cast throws; a null value throws on unboxing.
        return ((Integer) getValue(ConfigKeys.INT_KEY)).intValue();
    }
}
