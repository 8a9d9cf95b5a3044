/*
 * Wraps one boolean as an attribute value and offers shared TRUE and FALSE instances; toString
 * gives "true" or "false".
 */
package unnamed;

public final class BooleanValue extends AttributeValue {
    public static final BooleanValue TRUE = new BooleanValue(true);
    public static final BooleanValue FALSE = new BooleanValue(false);
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
