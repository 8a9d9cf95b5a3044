/*
 * Before the sorted map is frozen, its key check touches every key with getClass. This covers both
 * the array entries and the overflow entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class CountingMapSnapshot extends ArraySortedMap<ExtensionFields.Field<Object>, Object> {
    @Override
    public final void freeze() {
        // Every key is null-checked once before the map becomes immutable.
        if (!this.immutable) {
            for (int i = 0; i < this.arrayEntryCount; i++) {
                ((ExtensionFields.Field) entryAt(i).key).getClass();
            }
            // Keys that spilled past the array part live in overflowEntries and get the same
            // check.
            Iterator iterator = overflowEntries().iterator();
            while (iterator.hasNext()) {
                ((ExtensionFields.Field) ((Map.Entry) iterator.next()).getKey()).getClass();
            }
        }
        // super.freeze is called even when the map is already immutable.
        super.freeze();
    }
}
