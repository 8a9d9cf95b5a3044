/*
 * Concrete KeyWrapperBase that only passes its AttributeConfig to the superclass.
 */
package unnamed;

public final class KeyWrapper extends KeyWrapperBase {
    public KeyWrapper(AttributeConfig config) {
        super(config);
    }
}
