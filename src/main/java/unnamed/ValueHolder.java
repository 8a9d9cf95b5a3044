/*
 * Abstract holder whose string form is the string form of the value returned by resolveValue.
 */
package unnamed;

public abstract class ValueHolder {
    @Override
    public final String toString() {
        return resolveValue().toString();
    }

    public abstract Object resolveValue();
}
