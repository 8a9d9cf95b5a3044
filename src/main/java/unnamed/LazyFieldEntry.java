/*
 * Map entry view over an entry whose stored value is a LazyField. Reads unwrap the field to its
 * value. Writes wrap a MessageAccessor in a new LazyField and return the old field's message.
 */
package unnamed;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
    public final Map.Entry entry;

    public LazyFieldEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final Object getKey() {
        return entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyField lazyField = (LazyField) entry.getValue();
        // A null stored value reads as null instead of being unwrapped.
        if (lazyField == null) {
            return null;
        }
        return lazyField.getValue();
    }

    @Override
    public final Object setValue(Object obj) {
        // A value that is not a MessageAccessor goes to Logger4.throwIllegalArgument and the entry
        // is left unchanged. The current value must be non-null, because its message is read
        // before the replacement is stored.
        if (obj instanceof MessageAccessor) {
            Map.Entry entry = this.entry;
            MessageAccessor previous = ((LazyField) entry.getValue()).message;
            entry.setValue( new    LazyField(  (MessageAccessor) obj));
            return previous;
        }
        Logger4.throwIllegalArgument("Lazy field only supports MessageLite values.");
        return null;
    }
}
