/*
 * A subtype of BaseCallback with the same type parameter and no extra methods.
 */
package unnamed;

public interface TypedCallback<T> extends BaseCallback<T> {
}
