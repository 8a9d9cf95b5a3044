/*
 * Ordered list of key-value pairs keyed by LogTagDescriptor, stored flat in one array. Pair i has
 * its key at index 2i and its value at 2i+1, and count is the number of pairs. A repeatable key
 * may appear more than once; lookups find its first occurrence.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataMap extends BaseSingleton {
    public Object[] entries;
    public int count;

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final LogTagDescriptor keyAt(int i) {
        if (i < this.count) {
            // Pair index i maps to array slot 2i; i=3 reads entries[6].
            return (LogTagDescriptor) this.entries[i + i];
        }
        Utils2.throwIndexOutOfBounds();
        return null;
    }

    @Override
    public final Object valueAt(int i) {
        if (i < this.count) {
            return this.entries[i + i + 1];
        }
        Utils2.throwIndexOutOfBounds();
        return null;
    }

    @Override
    public final Object get(LogTagDescriptor logTagDescriptor) {
        int indexOf = indexOf(logTagDescriptor);
        if (indexOf != -1) {
            // The stored value is cast to the key's declared type, so a mismatched value throws
            // ClassCastException here.
            return logTagDescriptor.type.cast(this.entries[indexOf + indexOf + 1]);
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Metadata{");
        for (int i = 0; i < this.count; i++) {
            stringBuilder.append(" '");
            stringBuilder.append(keyAt(i));
            stringBuilder.append("': ");
            stringBuilder.append(valueAt(i));
        }
        stringBuilder.append(" }");
        return stringBuilder.toString();
    }

    /**
     * Appends a pair, or overwrites the value for a non-repeatable key already present.
     */
    public final void put(LogTagDescriptor logTagDescriptor, Object obj) {
        // Non-repeatable keys replace an existing value instead of appending a new pair.
        if (!logTagDescriptor.repeatable) {
            int indexOf = indexOf(logTagDescriptor);
            if (indexOf != -1) {
                this.entries[indexOf + indexOf + 1] = obj;
                return;
            }
        }
        int i = this.count + 1;
        Object[] objArr = this.entries;
        int length = objArr.length;
        // Grows by doubling once the next pair would overflow. With length 4 and count 2, i=3
        // needs 6 slots, so the array becomes length 8.
        if (i + i > length) {
            objArr = Arrays.copyOf(objArr, length + length);
            this.entries = objArr;
        }
        i = this.count;
        int i2 = i + i;
        objArr[i2] = logTagDescriptor;
        objArr[i2 + 1] = obj;
        this.count = i + 1;
    }

    /**
     * Returns the pair index, not the array slot, or -1 when absent. Matching uses the stored
     * key's equals.
     */
    public final int indexOf(LogTagDescriptor logTagDescriptor) {
        for (int i = 0; i < this.count; i++) {
            if (this.entries[i + i].equals(logTagDescriptor)) {
                return i;
            }
        }
        return -1;
    }
}
