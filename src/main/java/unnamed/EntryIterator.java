/*
 * Iterates over map entries through a wrapped iterator: an entry whose value is a LazyValueHolder2
 * comes back wrapped in a WrappedEntry, and any other entry passes through unchanged. hasNext and
 * remove go straight to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator
{
    public final Iterator delegate;
    
    public EntryIterator(final Iterator delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
    
    @Override
    public final Object next() {
        // The wrapped iterator has to yield Map.Entry objects; anything else makes this cast throw
        // ClassCastException.
        final Map.Entry entry = (Map.Entry) this.delegate.next();
        if (entry.getValue() instanceof LazyValueHolder2) {
            return new WrappedEntry(entry);
        }
        return entry;
    }
    
    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
