/*
 * Iterates over exactly one value, which may be null: hasNext is true until next has returned it
 * once, and any later next call goes to Preconditions3.throwNoSuchElement.
 */
package unnamed;

public final class SingleValueIterator2<T> extends IteratorBase {
    public boolean consumed;
    public final T value;

    public SingleValueIterator2(T t) {
        super((byte) 0);
        this.value = t;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final T next() {
        if (this.consumed) {
            Preconditions3.throwNoSuchElement();
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
