/*
 * Abstract source of a boxed Integer; subclasses supply the value.
 */
package unnamed;

public abstract class ValueSupplier3 {
    public abstract Integer getValue();
}
