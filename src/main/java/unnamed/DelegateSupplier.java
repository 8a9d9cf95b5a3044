/*
 * Hands out a Delegate; the type parameter T appears in no member.
 */
package unnamed;

public interface DelegateSupplier<T> {
    Delegate getDelegate();

}
