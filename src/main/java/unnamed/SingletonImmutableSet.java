/*
 * A set holding one element: size is fixed at 1, contains uses the element's equals, and
 * iterator() and r() each return a new rya over it. Its hashCode is the element's own, which
 * matches the java.util.Set rule that a set's hash is the sum of its elements' hashes.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends rwa {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public final boolean contains(Object target) {
        return this.element.equals(target);
    }

    @Override
    public final pp9 r() {
        return new rya(this.element);
    }

    @Override
    public final Iterator<Object> iterator() {
        return new rya(this.element);
    }

    @Override
    public final int f(Object[] dst) {
        // Fills only slot 0 and returns 1, the number of elements written, so dst needs at least
        // one slot.
        dst[0] = this.element;
        return 1;
    }

    @Override
    public final sva x() {
        Object[] elements = {this.element};
        for (int i = 0; i < 1; i++) {
            pta sharedInstance = sva.f;
            if (elements[i] == null) {
                h9.e(db4.b(i, "at index "));
                return null;
            }
        }
        return sva.w(1, elements);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        return fc.c("[", this.element.toString(), "]");
    }
}
