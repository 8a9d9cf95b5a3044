/*
 * Implements an immutable hash set backed by two arrays. The elements array keeps insertion order
 * for iteration and copying. The table array is an open-addressed lookup array that contains
 * probes linearly. The set hash is precomputed and returned as is, and the list view used for
 * iteration is built on first use and cached in the inherited asList field.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableSetImpl extends ImmutableSetBase {
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    /**
     * Probe indices are hash bits ANDed with mask, so mask must be smaller than the table length.
     */
    public final transient int mask;
    /**
     * Only the first elementCount entries of elements belong to the set.
     */
    public final transient int elementCount;

    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    /**
     * This is a shared empty instance; its zero-length table makes contains return false at once.
     */
    public static final ImmutableSetImpl EMPTY = new ImmutableSetImpl(EMPTY_ELEMENTS, 0, EMPTY_ELEMENTS, 0, 0);

    public ImmutableSetImpl(Object[] elements, int hash, Object[] table, int mask, int elementCount) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.elementCount = elementCount;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int getElementCount() {
        return this.elementCount;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final boolean contains(Object obj) {
        // Null is never a member.
        if (obj != null) {
            Object[] table = this.table;
            if (table.length != 0) {
                long hashCode = (long) obj.hashCode();
                // Scrambles the element's hash with multiply and rotate steps, then moves one slot
                // at a time. The loop ends only on a match or an empty slot, so the table must
                // keep at least one null entry.
                for (int rotateLeft = (int) (((long) Integer.rotateLeft((int) (hashCode * -862048943), 15)) * 461845907); ; rotateLeft++) {
                    int i = this.mask & rotateLeft;
                    Object candidate = table[i];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void copyInto(Object[] target) {
        // The target must hold at least elementCount slots, or System.arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(this.elements, 0, target, 0, this.elementCount);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final int size() {
        return this.elementCount;
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase immutableList = this.asList;
        if (immutableList == null) {
            RangeListIterator rangeListIterator = ImmutableListBase.cachedEmpty;
            int i = this.elementCount;
            // An empty set reuses the shared empty list instead of wrapping the array.
            if (i == 0) {
                immutableList = ArrayImmutableList.EMPTY;
            } else {
                immutableList = new ArrayImmutableList(this.elements, i);
            }
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }
}
