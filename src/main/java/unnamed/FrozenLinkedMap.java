/*
 * An insertion-ordered map that can be frozen. Every mutating method checks the mutable flag first
 * and calls BridgeUtils.throwUnsupported when it is false. The shared EMPTY instance is frozen at
 * class load, and mutableCopy yields a writable copy. put and putAll reject null keys and values.
 * byte[] values are compared and hashed by content, so two maps holding equal arrays are equal and
 * hash alike.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedMap<K, V> extends LinkedHashMap<K, V> {
    public static final FrozenLinkedMap<?, ?> EMPTY = new FrozenLinkedMap<>();
    /**
     * Only the no-argument constructor sets this to true. A map built from another map starts
     * frozen unless mutableCopy marks it writable.
     */
    public boolean mutable;

    public FrozenLinkedMap() {
        this.mutable = true;
    }

    public FrozenLinkedMap(Map map) {
        super(map);
    }

    public final FrozenLinkedMap<K, V> mutableCopy() {
        if (isEmpty()) {
            // An empty source yields a new mutable map instead of a copy.
            return new FrozenLinkedMap<>();
        }
        FrozenLinkedMap<K, V> copy = new FrozenLinkedMap<>(this);
        copy.mutable = true;
        return copy;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            BridgeUtils.throwUnsupported();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            if (!map.containsKey(next.getKey())) {
                return false;
            }
            Object value = next.getValue();
            Object other = map.get(next.getKey());
            // Arrays compare by content here, because byte[].equals only tests identity.
            if (value instanceof byte[]) {
                if (!(other instanceof byte[])) {
                    return false;
                }
                if (!Arrays.equals((byte[]) value, (byte[]) other)) {
                    return false;
                }
            } else if (!value.equals(other)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : entrySet()) {
            // Each entry adds its value hash XOR its key hash, so the sum does not depend on
            // iteration order.
            hash += hashCodeOf(entry.getValue()) ^ hashCodeOf(entry.getKey());
        }
        return hash;
    }

    @Override
    public final V put(K key, V value) {
        checkMutable();
        Charset charset = ByteCharsets.CHARSET;
        // getClass throws NullPointerException on a null key or value before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        Iterator<? extends K> it = map.keySet().iterator();
        while (it.hasNext()) {
            K next = it.next();
            Charset charset = ByteCharsets.CHARSET;
            // Every entry is checked before any is inserted, so a null found partway leaves the
            // map unchanged.
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public static int hashCodeOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            int length = bytes.length;
            Charset charset = ByteCharsets.CHARSET;
            int hash = length;
            for (int index = 0; index < length; index++) {
                // For example, {1, 2} starts at 2, becomes 2*31+1=63, then 63*31+2=1955.
                hash = (hash * 31) + bytes[index];
            }
            // A zero hash becomes 1; an empty array, for instance, hashes to 1.
            return hash == 0 ? 1 : hash;
        }
        // EnumEntry values are not supported and go to the unsupported helper.
        if (obj instanceof ByteCharsets.EnumEntry) {
            BridgeUtils.throwUnsupported();
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map reports Collections.emptySet instead of the backing entry view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    static {
        // EMPTY is frozen here because the no-argument constructor made it mutable.
        EMPTY.mutable = false;
    }
}
