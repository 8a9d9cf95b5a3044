/*
 * Marker subtype of ValueProvider<T> that adds no methods of its own.
 */
package unnamed;

public interface TypedConsumer<T> extends ValueProvider<T> {
}
