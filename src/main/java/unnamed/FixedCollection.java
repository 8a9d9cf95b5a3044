/*
 * Base for fixed-content collections: every add, remove, retain and clear call throws
 * UnsupportedOperationException, and spliterators report immutable, ordered, non-null elements.
 * toArray follows the Collection contract and hands the actual copy to subclass hooks, with the
 * kind byte choosing which set of hooks is used. Kind 0 uses backingArray, fromIndex, toIndex and
 * copyTo. Kind 1 uses backingArrayOrNull, rangeStart, rangeEnd and copyIntoArray, and any other
 * kind uses the same range hooks with fillArray.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class FixedCollection<T> extends AbstractCollection<T> implements Serializable {

    /**
     * Three separate zero-length arrays that toArray() hands to toArray(G[]); for an empty
     * collection, that shared array itself is returned.
     */
    public static final Object[] EMPTY_ARRAY_ZERO = new Object[0];
    public static final Object[] EMPTY_ARRAY_ONE = new Object[0];
    public static final Object[] EMPTY_ARRAY_TWO = new Object[0];

    /**
     * Selects the hook set used by toArray; mutators and spliterator behave the same for every
     * kind.
     */
    public final byte kind;

    public FixedCollection(byte kind) {
        super();
        this.kind = kind;
    }

    public abstract Object[] backingArray();

    @Override
    public final boolean add(T t) {
        switch(kind) {
        
            case 0: throw new UnsupportedOperationException();
            case 1: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection<? extends T> c) {
        switch(kind) {
        
            case 0: throw new UnsupportedOperationException();
            case 1: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch(kind) {
        
            case 0: throw new UnsupportedOperationException();
            case 1: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    /**
     * Start offset into backingArray for kind 0 copies; it is 0 unless a subclass overrides it.
     */
    public int fromIndex() {
        return 0;
    }

    /**
     * In this class both range bounds throw, so kinds other than 0 reach them only through a
     * subclass whose backingArrayOrNull returns non-null.
     */
    public int rangeEnd() {
        switch(kind) {
        
            case 1: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    public int rangeStart() {
        switch(kind) {
        
            case 1: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    /**
     * Returning null makes toArray skip the direct range copy and allocate a new array instead.
     */
    public Object[] backingArrayOrNull() {
        switch(kind) {
        
            case 1: return null;
            default: return null;
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch(kind) {
        
            case 0: throw new UnsupportedOperationException();
            case 1: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        switch(kind) {
        
            case 0: throw new UnsupportedOperationException();
            case 1: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        switch(kind) {
        
            case 0: throw new UnsupportedOperationException();
            case 1: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Spliterator<T> spliterator() {
        switch(kind) {
        
            case 0: return Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.ORDERED | Spliterator.NONNULL);
            case 1: return Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.ORDERED | Spliterator.NONNULL);
            default: return Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.ORDERED | Spliterator.NONNULL);
        }
    }

    @Override
    public final Object[] toArray() {
        switch(kind) {
        
            case 0: return toArray(EMPTY_ARRAY_ZERO);
            case 1: return toArray(EMPTY_ARRAY_ONE);
            default: return toArray(EMPTY_ARRAY_TWO);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <G> G[] toArray(G[] a) {
        switch(this.kind) {
        
            case 0: {
                Objects.requireNonNull(a);
                int size = size();
                int l = a.length;
                // When the array is too small for the contents, the copy comes straight from the
                // backing array if one exists. E.g. size 5 with length 2 gives copyOfRange(array,
                // fromIndex(), toIndex()), typed like a.
                if(l < size) {
                    Object[] array = backingArray();
                    if(array != null) {
                        return (G[]) Arrays.copyOfRange(array, fromIndex(), toIndex(), a.getClass());
                    }

                    // Shrinking to zero first means the next copyOf yields a fresh array of a's
                    // runtime component type, sized to the collection, without carrying over a's
                    // old elements.
                    if(l != 0) {
                        a = Arrays.copyOf(a, 0);
                    }

                    a = Arrays.copyOf(a, size);
                } else if(l > size) {
                    // Per the Collection contract, a larger array gets a null right after the last
                    // element, e.g. length 10 with size 3 sets a[3].
                    a[size] = null;
                }

                // copyTo writes the elements from index 0; an array whose length equals size is
                // filled in place with no null marker.
                copyTo(a);
                return a;
            }
            case 1: {
                Objects.requireNonNull(a);
                int size = size();
                int l = a.length;
                if(l < size) {
                    Object[] array = backingArrayOrNull();
                    if(array != null) {
                        return (G[]) Arrays.copyOfRange(array, rangeStart(), rangeEnd(), a.getClass());
                    }

                    if(l != 0) {
                        a = Arrays.copyOf(a, 0);
                    }

                    a = Arrays.copyOf(a, size);
                } else if(l > size) {
                    a[size] = null;
                }

                copyIntoArray(a);
                return a;
            }
            default: {
                Objects.requireNonNull(a);
                int size = size();
                int l = a.length;
                if(l < size) {
                    Object[] array = backingArrayOrNull();
                    if(array != null) {
                        return (G[]) Arrays.copyOfRange(array, rangeStart(), rangeEnd(), a.getClass());
                    }

                    if(l != 0) {
                        a = Arrays.copyOf(a, 0);
                    }

                    a = Arrays.copyOf(a, size);
                } else if(l > size) {
                    a[size] = null;
                }

                fillArray(a);
                return a;
            }
        }
    }

    public abstract int copyTo(Object[] target);

    /**
     * Exclusive end offset into backingArray, paired with fromIndex for kind 0 copies.
     */
    public abstract int toIndex();

    public abstract int copyIntoArray(Object[] target);

    public abstract void fillArray(Object[] target);
}
