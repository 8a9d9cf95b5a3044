/*
 * A one-element immutable list that views one slot of a flat array in which each entry spans two
 * consecutive slots. The flag picks the first or second slot of entry 0.
 */
package unnamed;

import java.util.Objects;

public final class ValueOffsetArray extends CompactImmutableList {
    public final transient Object[] elements;
    public final transient boolean valueOffset;

    public ValueOffsetArray(Object[] elements, int valueOffset) {
        super(((byte)2));
        this.elements = elements;
        this.valueOffset = valueOffset != 0;
    }

    @Override
    public final Object get(int index) {
        // Only index 0 passes the check against size 1. With the flag set, index 0 reads
        // elements[1]; otherwise it reads elements[0].
        IndexChecks.checkElementIndex(index, 1);
        // each element takes two slots; the flag selects the second one
        Object element = this.elements[index + index + (this.valueOffset ? 1 : 0)];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return 1;
    }
}
