/*
 * Wraps an AttributeConfig by handing it unchanged to BaseConfig.
 */
package unnamed;

public final class ConfigHolder2 extends BaseConfig {
    public ConfigHolder2(final AttributeConfig config) {
        super(config);
    }
}
