/*
 * An immutable set that always holds exactly one element, so its size is fixed at 1. Membership,
 * iteration, hash and text all come from that element. The set's hash equals the element's hash,
 * which matches the Set contract's sum of element hashes.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonSet extends CompactImmutableSet {
    public final transient Object element;

    public SingletonSet(Object obj) {
        this.element = obj;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // The element must be non-null, because contains, hashCode and toString call methods on it
        // directly.
        return this.element.equals(obj);
    }

    @Override // unnamed.CompactImmutableSet
    public final void copyIntoArray(Object[] objArr) {
        // Writes only slot 0, so the array needs at least one slot.
        objArr[0] = this.element;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        return new SingleValueIterator(this.element);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return ConcatHelper.concat("[", this.element.toString(), "]");
    }
}
