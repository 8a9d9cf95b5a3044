/*
 * A read-only Map base whose entry, key and value views are built on first use from the concrete
 * SingletonImmutableMap's keysAndValues array and then cached in transient fields. Lookups go
 * through the abstract get, so containsKey and getOrDefault treat a null result as absent. equals,
 * hashCode and toString all work through the entry-set view, and values and containsValue share
 * one cached value view. clear, put, putAll and remove all throw UnsupportedOperationException,
 * and isEmpty is fixed to false.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractImmutableMap2 implements Map, Serializable {
    /**
     * These cached views are transient, so after default deserialization they are null and are
     * rebuilt on the next call that needs them.
     */
    public transient ImmutableEntrySet2 entrySetView;
    public transient ImmutableKeySet2 keySetView;
    public transient AlternatingArrayList valuesView;

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        // Presence is judged only by a non-null get result, so a key mapped to null would report
        // false here.
        return this.get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        ImmutableCollectionBase values = this.valuesView;
        if(values == null) {
            // The cast requires this object to be a SingletonImmutableMap; any other subclass
            // reaching this branch fails with ClassCastException.
            SingletonImmutableMap map = (SingletonImmutableMap)this;
            // Start offset 1 (keySet uses 0) picks the value slots of keysAndValues rather than
            // the key slots; the view is cached so values() later returns this same object.
            values = this.valuesView = new AlternatingArrayList(map.keysAndValues, 1);
        }
        return values.contains(value);
    }

    @Override
    public final Set entrySet() {
        ImmutableEntrySet2 entrySet = this.entrySetView;
        if(entrySet == null) {
            SingletonImmutableMap map = (SingletonImmutableMap)this;
            // The entry set is built over the same keysAndValues array and cached, so hashCode,
            // equals and toString reuse one instance.
            entrySet = new ImmutableEntrySet2(map, map.keysAndValues);
            this.entrySetView = entrySet;
            return entrySet;
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Map)) {
            return false;
        }
        Map map = (Map)other;
        // Equality is delegated to the entry sets, so any Map with the same entries is equal to
        // this one regardless of its class.
        return this.entrySet().equals(map.entrySet());
    }

    @Override
    public abstract Object get(Object key);

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = this.get(key);
        // A non-null value wins; a null from get falls back to the default, e.g. a missing key
        // with default 5 returns 5.
        if(value != null) {
            defaultValue = value;
        }
        return defaultValue;
    }

    @Override
    public final int hashCode() {
        Set entries = this.entrySetView;
        if(entries == null) {
            SingletonImmutableMap map = (SingletonImmutableMap)this;
            ImmutableEntrySet2 entrySet = new ImmutableEntrySet2(map, map.keysAndValues);
            this.entrySetView = entrySet;
            entries = entrySet;
        }
        // The hash is the sum of the entry hashes, so iteration order does not matter, and int
        // overflow simply wraps.
        int hash = 0;
        for(Object entry: entries) {
            hash += (entry == null ? 0 : entry.hashCode());
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        // Always false, without looking at the contents.
        return false;
    }

    @Override
    public final Set keySet() {
        ImmutableKeySet2 keySet = this.keySetView;
        if(keySet == null) {
            SingletonImmutableMap map = (SingletonImmutableMap)this;
            AlternatingArrayList keys = new AlternatingArrayList(map.keysAndValues, 0);
            keySet = new ImmutableKeySet2(map, keys);
            this.keySetView = keySet;
            return keySet;
        }
        return this.keySetView;
    }

    @Override
    @Deprecated
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        // min(8, 2^30) always gives an initial capacity of 8.
        StringBuilder builder = new StringBuilder(((int)Math.min(8L, 0x40000000L)));
        builder.append('{');
        boolean first = true;
        // Entries print as key=value separated by ", ", so a single entry a→1 gives {a=1}.
        for(Object object: ((ImmutableEntrySet2)this.entrySet())) {
            if(!first) {
                builder.append(", ");
            }
            Map.Entry entry = (Map.Entry)object;
            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
            first = false;
        }
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final Collection values() {
        // This shares its cache field with containsValue, so whichever of the two runs first
        // creates the view.
        AlternatingArrayList values = this.valuesView;
        if(values == null) {
            SingletonImmutableMap map = (SingletonImmutableMap)this;
            values = new AlternatingArrayList(map.keysAndValues, 1);
            this.valuesView = values;
            return values;
        }
        return this.valuesView;
    }
}
