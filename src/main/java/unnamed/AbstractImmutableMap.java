/*
 * A read-only Map base whose shared methods cast this to ArrayImmutableMap, so they work only on
 * that concrete type. Key lookups go through the abstract get. The entry set is built once and
 * cached in a transient field, and equals, hashCode and toString all read it. Every mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

public abstract class AbstractImmutableMap implements Map, Serializable {

    public static final Map.Entry[] EMPTY_ENTRIES = new Map.Entry[0];

    /**
     * Lazily built cache of the entry view. Being transient, it is not serialized and is rebuilt
     * on the first entrySet() call after deserialization.
     */
    public transient ImmutableSetView entrySet;

    @Override
    public final ImmutableSetView entrySet() {
        // The field is read once into a local, so a concurrent writer can't make this call return
        // null. Two racing callers may each build a view from the same map.
        ImmutableSetView result = entrySet;
        if (result == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            // Empty maps reuse the shared ImmutableSetImpl.EMPTY instead of allocating a view.
            if (map.isEmpty()) {
                result = ImmutableSetImpl.EMPTY;
            } else {
                result = new EntrySetView(map);
            }
            entrySet = result;
        }
        return result;
    }

    @Override
    public final boolean containsKey(Object key) {
        // Absence is inferred from a null result of get, so a key whose stored value is null reads
        // as not contained.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        return ((ArrayImmutableMap) this).valueList.contains(value);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // The default is returned both for a missing key and for a key whose lookup yields null.
        Object value = get(key);
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    @Override
    @Deprecated
    public final Object put(Object k, Object v) {
        // All four mutators are final and throw unconditionally, so no subclass can make the map
        // writable through them.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEmpty() {
        return ((ArrayImmutableMap) this).size() == 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Map) {
            Map that = (Map) object;
            // Equality compares entry sets, so any Map with the same key/value pairs is equal
            // whatever its implementation.
            return ((Map) (ArrayImmutableMap) this).entrySet().equals(that.entrySet());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is derived from the same entry set that equals compares, so equal maps hash
        // alike.
        return Hashes.hashOf(entrySet());
    }

    @Override
    public final String toString() {
        ArrayImmutableMap map = (ArrayImmutableMap) this;
        int size = map.size();
        if (size < 0) {
            // The null return is reached only if this reporting call returns normally.
            Errors.illegalArgument(Messages.join(size, "size cannot be negative but was: "));
            return null;
        }
        // The initial capacity assumes 8 characters per entry and is computed in long, then capped
        // at 2^30 so a huge size cannot overflow int. For example, 3 entries reserve 24
        // characters.
        StringBuilder result =
                new StringBuilder((int) Math.min(size * 8L, 1073741824L))
                        .append('{');
        // The flag suppresses the separator before the first entry, giving output such as "{a=1,
        // b=2}" and "{}" for an empty map.
        boolean first = true;
        for (Object item : ((Map) map).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (!first) {
                result.append(", ");
            }
            first = false;
            result.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return result.append('}').toString();
    }

    @Override
    public abstract Object get(Object key);
}
