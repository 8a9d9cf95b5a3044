/*
 * Adds no members to KeyedStore; it keeps the same key and value types.
 */
package unnamed;

public interface MapCache<K, V> extends KeyedStore<K, V> {
}
