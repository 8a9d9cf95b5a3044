/*
 * Map entry that unwraps LazyField values: getValue returns the Writable the field holds and
 * setValue swaps in a new one, while the key comes straight from the wrapped entry.
 */
package unnamed;

import java.util.Map;

public final class LazyFieldEntry2 implements Map.Entry {
    public final Map.Entry entry;

    public LazyFieldEntry2(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        // Returns the Writable held by the lazy field, or null if there is no lazy field.
        LazyField lazyField = (LazyField) this.entry.getValue();
        if (lazyField == null) {
            return null;
        }
        return lazyField.value;
    }

    @Override
    public final Object setValue(Object obj) {
        // Only a Writable is accepted. Anything else goes to
        // CompositeKeyHelper.throwIllegalArgument, and null is returned only if that call returns.
        if (obj instanceof Writable) {
            // Unlike getValue, this assumes the entry already holds a LazyField; a null one throws
            // NullPointerException.
            LazyField lazyField = (LazyField) this.entry.getValue();
            Writable writable = (Writable) obj;
            Writable previous = lazyField.value;
            // Clears cachedBytes so bytes cached for the old value are not used for the new one.
            lazyField.cachedBytes = null;
            lazyField.value = writable;
            return previous;
        }
        CompositeKeyHelper.throwIllegalArgument("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        return null;
    }
}
