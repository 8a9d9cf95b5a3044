/*
 * Keeps a forward map from integer keys to integer indices and an inverted lookup built from it.
 * rebuild turns indexByKey into a slot array: each index holds its single key, or a marker when
 * several keys share that index and sit in a list in multiValues. getValues reads the inverted
 * side and getCount reads a key's stored value from the forward map, so getValues reflects
 * indexByKey only as of the last rebuild.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IndexMap implements IndexLookup {
    /**
     * One slot per index: -1 for no key, the key itself, or Integer.MIN_VALUE meaning the keys are
     * listed in multiValues.
     */
    public int[] slots;
    public long stamp;
    public int first;
    public int last;
    public final HashMap multiValues = new HashMap();
    public HashMap indexByKey = new HashMap();

    public static final class Range2 {
        public final int end;
        public final int id;
        public final int start;
        public final short type;

        public Range2(int i2, int i3, short s2, int i4) {
            this.start = i2;
            this.end = i3;
            this.type = s2;
            this.id = i4;
        }
    }

    public static int[] newSlots(int i2) {
        int[] iArr = new int[i2];
        Arrays.fill(iArr, -1);
        return iArr;
    }

    @Override // unnamed.IndexLookup
    public final ArrayList getValues(int i2) {
        // A negative or out-of-range index, or a call before any rebuild, reads as -1 and returns
        // null.
        int i3 = (i2 < 0 || this.slots == null || i2 >= this.slots.length) ? -1 : this.slots[i2];
        if (i3 != -1) {
            if (i3 != Integer.MIN_VALUE) {
                ArrayList arrayList = new ArrayList(1);
                arrayList.add(Integer.valueOf(i3));
                return arrayList;
            }
            List list = (List) this.multiValues.get(Integer.valueOf(i2));
            if (list != null) {
                // Sorting a copy returns keys in ascending order without changing the stored list.
                ArrayList arrayList2 = new ArrayList(list);
                Collections.sort(arrayList2);
                return arrayList2;
            }
        }
        return null;
    }

    @Override // unnamed.IndexLookup
    public final int getCount(int i2) {
        Integer num = (Integer) this.indexByKey.get(Integer.valueOf(i2));
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    /**
     * The argument must be at least the largest value in indexByKey, or indexing slots throws.
     * Example: with {4→0, 7→2, 9→2}, slots[0] becomes 4. For index 2, the first key seen fills the
     * slot; the second moves it into a new list with itself and sets slots[2] to MIN_VALUE.
     */
    public final void rebuild(int i2) {
        this.slots = newSlots(i2 + 1);
        this.multiValues.clear();
        for (Map.Entry entry : (Set<Map.Entry>) this.indexByKey.entrySet()) {
            if (this.slots[((Integer) entry.getValue()).intValue()] == -1) {
                this.slots[((Integer) entry.getValue()).intValue()] = ((Integer) entry.getKey()).intValue();
            } else {
                HashMap hashMap = this.multiValues;
                List list = (List) hashMap.get(entry.getValue());
                // Only the first collision creates the list and moves the slot's existing key into
                // it. Later keys for the same index are simply appended.
                if (list == null) {
                    list = new ArrayList();
                    hashMap.put(entry.getValue(), list);
                    list.add(Integer.valueOf(this.slots[((Integer) entry.getValue()).intValue()]));
                    this.slots[((Integer) entry.getValue()).intValue()] = Integer.MIN_VALUE;
                }
                list.add(entry.getKey());
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        sb.append(this.first);
        sb.append(" ");
        return StringBuilders.finish(sb, "}", this.last);
    }
}
