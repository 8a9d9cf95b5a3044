/*
 * Single-method interface that returns an untyped Object to its caller.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
