/*
 * Empty final class with two type parameters and no members.
 */
package unnamed;

public final class TypedHolder<K, V> {
}
