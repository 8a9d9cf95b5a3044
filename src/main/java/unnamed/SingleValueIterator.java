/*
 * Iterator that yields its single value once, null included. The first call to next sets done,
 * after which hasNext returns false and any later next call goes to Preconditions3.noSuchElement.
 */
package unnamed;

public final class SingleValueIterator extends BaseIterator {
    public boolean done;
    public final Object value;

    public SingleValueIterator(Object obj) {
        super((byte) 7);
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final Object next() {
        if (!this.done) {
            this.done = true;
            return this.value;
        }
        Preconditions3.noSuchElement();
        return null;
    }
}
