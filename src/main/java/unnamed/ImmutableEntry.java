/*
 * Read-only map entry holding a fixed key and value. The getters return them directly, and
 * setValue always throws UnsupportedOperationException, so the pair can't be changed through the
 * entry.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry<K, V>
extends BaseMapEntry<K, V>
implements Serializable {
    private static final long serialVersionUID = 0L;
    public final K key;
    public final V value;

    public ImmutableEntry(K key, V value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public final V getValue() {
        return this.value;
    }

    @Override
    public final V setValue(V value) {
        throw new UnsupportedOperationException();
    }
}
