/*
 * An immutable list over the first length slots of an array, starting at offset 0, so the array
 * may be longer than the list. Size, copying and indexing are all bounded by length.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList<E> extends ImmutableListBase<E> {

    /**
     * A shared empty instance with length 0 over a zero-length array.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList<>(new Object[0], 0);

    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // Copies exactly length elements into dst from index 0 and returns that count. A dst
        // shorter than length makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(elements, 0, dst, 0, length);
        return length;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int internalLength() {
        return length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final E get(int index) {
        // The index is checked against length, not elements.length. With length 3 over a 5-slot
        // array, index 3 is rejected.
        ValueKind2.checkElementIndex(index, length);
        Object element = elements[index];
        // A null slot within range throws NullPointerException rather than being returned.
        Objects.requireNonNull(element);
        return (E) element;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
