/*
 * Lets the MapIterator base read elements of an ArrayBackedCollection by index, calling the
 * collection's elements() on every lookup.
 */
package unnamed;

public final class ArrayElementView extends MapIterator {
    public final ArrayBackedCollection backing;

    public ArrayElementView(ArrayBackedCollection collection) {
        super(collection);
        this.backing = collection;
    }

    @Override
    public final Object elementAt(int i) {
        Object sentinel = ArrayBackedCollection.SENTINEL;
        return this.backing.elements()[i];
    }
}
