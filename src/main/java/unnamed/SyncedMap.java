/*
 * Map view over an AttributeConfig: reads are served from a HashMap built from the config's items,
 * while put, remove and clear change both the config and that HashMap. fromSource builds the
 * HashMap by converting each attribute value to a plain Java value keyed by its key's name. size,
 * isEmpty, equals and hashCode all go by the config.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SyncedMap<K, V> implements Map<K, V> {
    public final HashMap<K, V> map;
    public final AttributeConfig source;

    public SyncedMap(HashMap<K, V> hashMap, AttributeConfig mutableAttributeConfig) {
        this.map = hashMap;
        this.source = mutableAttributeConfig;
    }

    /**
     * Reports and returns null as soon as one item has a type not handled below, even if earlier
     * items converted.
     */
    public static SyncedMap<String, Object> fromSource(AttributeConfig mutableAttributeConfig) throws IOException {
        HashMap<String, Object> map = new HashMap<>();
        for (AttributeKey key : mutableAttributeConfig.items.keySet()) {
            AttributeValue value = mutableAttributeConfig.getItem(key);
            Object v;
            if (value instanceof StringValue) {
                v = ((StringValue) value).getString();
            } else if (value instanceof IntegerValue) {
                // The value is cast to int, so the map stores an Integer.
                v = (int)((IntegerValue)value).value;
            } else if (value instanceof AttributeKey) {
                // A value that is itself an AttributeKey is stored as its name string.
                v = ((AttributeKey) value).name;
            } else if (value instanceof FloatValue) {
                v = ((FloatValue) value).value.floatValue();
            } else if (value instanceof BooleanValue) {
                v = ((BooleanValue)value).value ? Boolean.TRUE : Boolean.FALSE;
            } else {
                ErrorReporter.report(value, "Error:unknown type of object to convert:");
                return null;
            }
            map.put(key.name, v);
        }
        return new SyncedMap<>(map, mutableAttributeConfig);
    }

    @Override
    public final void clear() {
        // Also clears the config's items, so the config loses every attribute.
        source.items.clear();
        map.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        // Entries cannot be changed or removed through this set; put and remove are the paths that
        // reach the config.
        return Collections.unmodifiableSet(map.entrySet());
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on the configs alone, whatever the HashMaps hold; hashCode matches this
        // by hashing the same config.
        return obj instanceof SyncedMap && ((SyncedMap<?, ?>)obj).source.equals(source);
    }

    @Override
    public final V get(Object key) {
        return map.get(key);
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set<K> keySet() {
        // Returns the HashMap's own key view, so removals made through it do not reach the config.
        return map.keySet();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final V put(K key, V value) {
        // value must be a LocaleSource and key a String, or the casts throw ClassCastException;
        // the config gets the source's attribute value while the HashMap keeps the LocaleSource
        // itself.
        LocaleSource localeSource = (LocaleSource) value;
        AttributeKey attributeKey = AttributeKey.of((String) key);
        AttributeValue attributeValue = localeSource.getAttributeValue();
        source.setItem(attributeKey, attributeValue);
        return map.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        // Always throws, so entries must be put one at a time.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final V remove(Object key) {
        AttributeKey attributeKey = AttributeKey.of((String) key);
        source.removeItem(attributeKey);
        // The config is changed first; the return value is the HashMap's previous value, which is
        // null for an absent key.
        return map.remove(key);
    }

    @Override
    public final int size() {
        // Counts the config's items, not the HashMap's entries.
        return source.items.size();
    }

    @Override
    public final String toString() {
        return map.toString();
    }

    @Override
    public final Collection<V> values() {
        return map.values();
    }
}
