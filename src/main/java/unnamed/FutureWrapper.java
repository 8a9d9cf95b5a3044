/*
 * Concrete final subclass of FutureBase.Impl that adds no members.
 */
package unnamed;

public final class FutureWrapper<V> extends FutureBase.Impl<V> {
}
