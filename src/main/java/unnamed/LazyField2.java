/*
 * Lazily held field value whose equals, hashCode and toString all delegate to the value returned
 * by getValue(null). The nested EntryIterator walks a map's entries and wraps each one whose value
 * is a LazyField2 in a LazyEntry. That entry reads through getValue(null), and its setValue swaps
 * in a new message while clearing the holder's memoized bytes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * 一个持有对相应 field 引用的类
 */
public final class LazyField2 extends LazyValueHolder
{
    @Override
    public final boolean equals(Object o)
    {
        Object object = this.getValue(null);
        return object.equals(o);
    }

    @Override
    public final int hashCode()
    {
        return this.getValue(null).hashCode();
    }

    @Override
    public final String toString()
    {
        return this.getValue(null).toString();
    }

    public static final class EntryIterator<K> implements Iterator {
        public Iterator<Map.Entry<K, Object>> iterator;

        @Override
        public final boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public final Object next() {
            Map.Entry<K, Object> entry = iterator.next();
            // Entries holding other values are returned unchanged; only lazy ones are wrapped, so
            // callers see the resolved value.
            if (entry.getValue() instanceof LazyField2) {
                LazyEntry<K> lazyEntry = new LazyEntry<K>();
                ((LazyEntry)lazyEntry).entry = entry;
                return lazyEntry;
            }
            return entry;
        }

        @Override
        public final void remove() {
            iterator.remove();
        }
    }

    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField2> entry;

        @Override
        public final K getKey() {
            return entry.getKey();
        }

        @Override
        public final Object getValue() {
            LazyValueHolder value = (LazyField2)entry.getValue();
            // An entry mapped to null yields null instead of failing on getValue.
            if (value == null) {
                return null;
            }
            return value.getValue(null);
        }

        @Override
        public final Object setValue(Object object) {
            if (object instanceof RandomAccessValueCollection) {
                LazyValueHolder value = (LazyField2)entry.getValue();
                RandomAccessValueCollection message = (RandomAccessValueCollection)object;
                RandomAccessValueCollection previous = value.value;
                // Drops memoizedBytes before swapping in the new message, so no cached bytes of
                // the old message stay with the holder.
                value.memoizedBytes = null;
                value.value = message;
                return previous;
            }
            // Any value that is not a RandomAccessValueCollection is rejected through ErrorUtil;
            // the null return is reached only if that call returns.
            ErrorUtil.throwIllegalArgument("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            return null;
        }
    }
}
