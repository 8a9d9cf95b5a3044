/*
 * Iterator that drains the first source and then the second, wrapping every element in a bia built
 * from a String. Elements of the first source are Integers turned into text with toString, and
 * elements of the second are cast to String.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatStringIterator implements Iterator {
    public final Iterator firstIterator;
    public final Iterator secondIterator;

    public ConcatStringIterator(o6a owner, Iterator it, Iterator it2) {
        this.firstIterator = it;
        this.secondIterator = it2;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (!this.firstIterator.hasNext()) {
            return this.secondIterator.hasNext();
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.firstIterator.hasNext()) {
            // A non-Integer element here throws ClassCastException.
            return new bia(((Integer) this.firstIterator.next()).toString());
        }
        if (this.secondIterator.hasNext()) {
            return new bia((String) this.secondIterator.next());
        }
        ie.f();
        return null;
    }
}
