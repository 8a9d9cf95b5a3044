/*
 * BaseConfig subclass that only passes an AttributeConfig to the parent constructor.
 */
package unnamed;

public final class ProxyKeyManager extends BaseConfig {
    public ProxyKeyManager(AttributeConfig attributeConfig) {
        super(attributeConfig);
    }
}
