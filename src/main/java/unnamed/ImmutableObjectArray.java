/*
 * Immutable list backed by an array, of which only the first length slots belong to the list.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends BaseImmutableList {
    public static final ImmutableObjectArray EMPTY;
    public final transient Object[] elements;
    /**
     * Logical size: get, size and copyInto all go by this, not by the array's own length.
     */
    public final transient int length;

    static {
        // Shared empty list with a zero-length array.
        EMPTY = new ImmutableObjectArray(new Object[0], 0);
    }

    public ImmutableObjectArray(Object[] elements, int length) {
        super((byte) 1);
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] target) {
        Object[] source = this.elements;
        int count = this.length;
        // target must hold at least length elements from index 0, or arraycopy throws
        // IndexOutOfBoundsException. The return value is the number copied.
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // The index is checked against length, so slots past it in the array are never exposed.
        IndexChecks.checkIndex(i, this.length);
        Object element = this.elements[i];
        // A null slot fails here with NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int getOffset() {
        // Used slots run from getPartialOffset (0) to this value (length).
        return this.length;
    }

    @Override
    public final int getPartialOffset() {
        return 0;
    }

    @Override
    public final Object[] getArray() {
        // Returns the backing array itself, with no copy.
        return this.elements;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
