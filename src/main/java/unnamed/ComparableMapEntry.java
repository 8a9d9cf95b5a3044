/*
 * A mutable map entry tied to a MapStorage and sorted by its OrderedKeyed key. Equality and
 * hashing follow the Map.Entry contract against any Map.Entry, with null keys and values allowed,
 * so it can be compared with other entry types. setValue runs the storage's mutability check
 * before replacing the value.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry implements Map.Entry, Comparable {
    public final MapStorage map;
    public final OrderedKeyed key;
    public Object value;

    public ComparableMapEntry(MapStorage mapStorage, OrderedKeyed orderedKeyed, Object obj) {
        this.map = mapStorage;
        this.key = orderedKeyed;
        this.value = obj;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Only keys are compared, so entries with equal keys but different values compare as 0.
        // The argument must be a ComparableMapEntry or the cast throws.
        return this.key.compareTo(((ComparableMapEntry) obj).key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            OrderedKeyed orderedKeyed = this.key;
            if (orderedKeyed == null ? entry.getKey() == null : orderedKeyed.equals(entry.getKey())) {
                Object obj2 = this.value;
                Object value = entry.getValue();
                if (obj2 == null ? value == null : obj2.equals(value)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        OrderedKeyed orderedKeyed = this.key;
        int hashCode = orderedKeyed == null ? 0 : orderedKeyed.hashCode();
        Object obj = this.value;
        // XOR of key and value hashes, with 0 for null, as Map.Entry specifies. For example, key
        // hash 5 and value hash 3 give 6.
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // The check runs before the assignment, so if it throws, the old value stays in place.
        this.map.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        int length = valueOf.length();
        // Capacity is the exact output length: key text, one '=' and value text. For example, "a"
        // and "bc" give 4 for "a=bc".
        StringBuilder sb = new StringBuilder(length + 1 + valueOf2.length());
        sb.append(valueOf);
        sb.append('=');
        sb.append(valueOf2);
        return sb.toString();
    }
}
