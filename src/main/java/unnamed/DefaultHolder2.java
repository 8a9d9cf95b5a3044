/*
 * Concrete AttributeHolder with no behavior of its own; it only forwards its config to the
 * superclass.
 */
package unnamed;

public final class DefaultHolder2 extends AttributeHolder {
    public DefaultHolder2(AttributeConfig attributeConfig) {
        super(attributeConfig);
    }
}
