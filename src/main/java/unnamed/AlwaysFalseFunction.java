/*
 * Maps any Throwable to Boolean.FALSE; a non-null argument of another type fails the cast.
 */
package unnamed;

public final class AlwaysFalseFunction implements Transformer {
    @Override
    public final Object apply(Object value) {
        Throwable th = (Throwable) value;
        return Boolean.FALSE;
    }
}
