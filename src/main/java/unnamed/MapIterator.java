/*
 * Walks a CompactMap by slot index, leaving the element produced for each slot to subclasses
 * through elementAt. It fails fast when the map's modCount differs from the count it expects. next
 * returns the slot at nextIndex and advances; remove deletes the key of the last returned slot and
 * adjusts both indexes, so each remove needs a next before it.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public abstract class MapIterator implements Iterator {
    public final CompactMap map;
    public int expectedModCount;
    /**
     * Next slot to return, or a negative value once iteration is exhausted.
     */
    public int nextIndex;
    /**
     * Slot of the element last returned by next, or -1 after a remove.
     */
    public int lastReturned;

    public abstract Object elementAt(int index);

    public MapIterator(CompactMap map) {
        this.map = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        CompactMap map = this.map;
        if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.hasNext()) {
            int arg = this.nextIndex;
            this.lastReturned = arg;
            Object elem = this.elementAt(arg);
            int index = this.nextIndex + 1;
            // With entryCount 3, returning slot 2 gives index 3, which is not below 3, so
            // nextIndex becomes -1 and hasNext turns false.
            this.nextIndex = index >= map.entryCount ? -1 : index;
            return elem;
        }

        Preconditions3.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        CompactMap map = this.map;
        if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        boolean hasCurrent = this.lastReturned >= 0;
        if (hasCurrent) {
            // Keep in step with the map's own modification count.
            this.expectedModCount += 32;
            map.remove(map.keyArray()[this.lastReturned]);
            // Steps back to follow the removal; after the last slot nextIndex goes from -1 to -2,
            // which still reads as exhausted.
            --this.nextIndex;
            this.lastReturned = -1;
            return;
        }
        CryptoHelper.throwIllegal("no calls to next() since the last call to remove()");
    }
}
