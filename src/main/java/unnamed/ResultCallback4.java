/*
 * Fixes ValueWriter's second type argument to ValueWriter2 and adds no methods.
 */
package unnamed;

public interface ResultCallback4<T> extends ValueWriter<T, ValueWriter2> {
}
