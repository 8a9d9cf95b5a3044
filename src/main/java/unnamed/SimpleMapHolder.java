/*
 * A sorted map backed by an array plus overflow maps. It starts with empty overflow views and
 * checks every key once before it is first frozen.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class SimpleMapHolder extends ArrayBackedSortedMap {
    public SimpleMapHolder() {
        super();
        Map emptyMap = Collections.EMPTY_MAP;
        // Both overflow views share one immutable empty map instead of allocating their own.
        this.overflowEntries = emptyMap;
        this.descendingOverflowEntries = emptyMap;
    }

    @Override
    public final void makeImmutable() {
        // Before the first freeze, each key in the array part and in the overflow part is cast to
        // FieldKey and dereferenced. A null key fails with NullPointerException and a key of
        // another type fails with ClassCastException. Once the map is immutable the check is
        // skipped.
        if(!this.immutable) {
            // null checks on every key before the map is frozen
            int index;
            for(index = 0; index < this.arrayEntryCount; ++index) {
                ((FieldKey)this.getArrayEntry(index).key).getClass();
            }

            Iterator iterator = this.overflowEntrySet().iterator();
            while(iterator.hasNext()) {
                ((FieldKey)((Map.Entry)iterator.next()).getKey()).getClass();
            }
        }

        super.makeImmutable();
    }
}
