/*
 * Read-only map base whose lookups go through the abstract get while every mutator throws
 * UnsupportedOperationException. The key, value and entry views are built lazily on first use by
 * casting this to SingletonEntryMap and wrapping its contents array, keys from offset 0 and values
 * from offset 1, then cached in transient fields so they are rebuilt after deserialization.
 * equals, hashCode and toString all work through entrySet, so a subclass that is not a
 * SingletonEntryMap fails there with ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractImmutableMap3 implements Map, Serializable {

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean containsKey(Object key) {
    // A null from get counts as absent, so a key mapped to null would report false.
    return get(key) != null;
  }

  public transient SingletonElementList values;

  @Override
  public final boolean containsValue(Object value) {
    // Goes through values(), so the first call also creates and caches the values view.
    return AbstractImmutableMap3.this.values().contains(value);
  }

  public transient SingleEntryImmutableSet entries;

  @Override
  public final Set entrySet() {
    Set result = entries;
    return (result == null)
        ? (entries = new SingleEntryImmutableSet((SingletonEntryMap) this, ((SingletonEntryMap) this).contents))
        : result;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Map)) {
      return false;
    }
    Map that = (Map) o;
    // Comparing entry sets makes any Map with the same mappings equal, whatever its class.
    return this.entrySet().equals(that.entrySet());
  }

  @Override
  public final Object getOrDefault(Object key, Object defaultValue) {
    Object result = get(key);
    return (result != null) ? result : defaultValue;
  }

  @Override
  public final int hashCode() {
    int hash = 0;
    // Sums the entry hashes as the Map contract requires; a null entry adds 0.
    for (Object entry : entrySet()) {
      hash += entry != null ? entry.hashCode() : 0;
    }
    return hash;
  }

  @Override
  public final boolean isEmpty() {
    // Always false: the map is never treated as empty.
    return false;
  }

  public transient SingletonImmutableSet2 keys;

  @Override
  public final Set keySet() {
    Set keys = this.keys;
    if (keys == null) {
      SingletonEntryMap map = (SingletonEntryMap) this;
      keys = this.keys = new SingletonImmutableSet2(map, new SingletonElementList(map.contents, 0));
    }
    return keys;
  }

  @Deprecated
  @Override
  public final Object put(Object k, Object v) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void putAll(Map map) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final Object remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    StringBuilder result = new StringBuilder((int) Math.min(8L, 1073741824L));
    result.append('{');
    boolean is_first = true;
    // With one entry a mapped to 1 the result is {a=1}; each later entry is preceded by a comma
    // and a space.
    for (Object item : entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      if (!is_first) {
        result.append(", ");
      }
      is_first = false;
      result.append(entry.getKey()).append('=').append(entry.getValue());
    }
    return result.append('}').toString();
  }

  @Override
  public final Collection values() {
    SingletonElementList result = values;
    return (result == null) ? (values = new SingletonElementList(((SingletonEntryMap) this).contents, 1)) : result;
  }

  @Override
  public abstract Object get(Object key);
}
