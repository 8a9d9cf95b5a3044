/*
 * Supplies an AbstractObservable of T on each call to provide.
 */
package unnamed;

public interface Provider2<T> {
    AbstractObservable<T> provide();
}
