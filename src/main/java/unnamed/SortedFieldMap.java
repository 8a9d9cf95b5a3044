/*
 * A sorted array map keyed by FieldDescriptorKey. Unless already immutable, makeImmutable inspects
 * the first array entry's key, or failing that the first overflow entry's key, before deferring to
 * the base class.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class SortedFieldMap extends SortedArrayMapBase {
    @Override
    public final void makeImmutable() {
        if (!this.immutable) {
            if (this.arraySize > 0) {
                ((FieldDescriptorKey) entryAt(0).key).validate();
                throw null;
            }
            Iterator iterator = overflowEntrySet().iterator();
            if (iterator.hasNext()) {
                ((FieldDescriptorKey) ((Map.Entry) iterator.next()).getKey()).validate();
                throw null;
            }
        }
        super.makeImmutable();
    }

    public SortedFieldMap() {
        // Both overflow views start as the shared empty map.
        overflowEntriesDescending = overflowEntries = Collections.EMPTY_MAP;
    }
}
