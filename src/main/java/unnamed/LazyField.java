/*
 * Holds a lazily produced value and hands equals, hashCode and toString to getValue(null). Its
 * nested entry and iterator let a map whose values may be LazyField be walked as if it held the
 * resolved values. Writing through an entry replaces the field's message in place.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyField extends LazyValueHolder {
    public final boolean equals(Object obj) {
        return this.getValue(null).equals(obj);
    }

    public final int hashCode() {
        return this.getValue(null).hashCode();
    }

    public final String toString() {
        return this.getValue(null).toString();
    }

    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField> entry;

        public final K getKey() {
            return this.entry.getKey();
        }

        public final Object getValue() {
            LazyField field = this.entry.getValue();
            // A map entry may hold null instead of a field, and that null is returned as is.
            if (field == null) {
                return null;
            }
            return field.getValue(null);
        }

        public final Object setValue(Object value) {
            if (value instanceof SerializableMessage) {
                // Replacing the message clears cachedBytes, so the old serialized form is not used
                // for the new value. The previous message is returned. Any other value type goes
                // to throwIllegalArgument, and null is returned only if that helper returns.
                LazyField field = this.entry.getValue();
                SerializableMessage message = (SerializableMessage) value;
                SerializableMessage previous = field.value;
                field.cachedBytes = null;
                field.value = message;
                return previous;
            } else {
                CompositeKeyHelper.throwIllegalArgument("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
                return null;
            }
        }
    }

    public static final class LazyIterator<K> implements Iterator {
        public Iterator<Map.Entry<K, Object>> entries;

        public final boolean hasNext() {
            return this.entries.hasNext();
        }

        /**
         * Entries whose value is a LazyField are wrapped in a new LazyEntry, so getValue returns
         * the resolved value and setValue changes the field stored in the map. Other entries pass
         * through unchanged.
         */
        public final Object next() {
            Map.Entry<K, Object> entry = this.entries.next();
            if (entry.getValue() instanceof LazyField) {
                LazyEntry lazyEntry = new LazyEntry<>();
                lazyEntry.entry = entry;
                return lazyEntry;
            }
            return entry;
        }

        public final void remove() {
            this.entries.remove();
        }
    }
}
