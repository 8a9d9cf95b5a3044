/*
 * Growable list of primitive doubles that stores its live elements in array[0..size) and boxes
 * them to Double only at the List interface. Mutating methods call ensureMutable from the base
 * class first. When the array is full they grow it through ErrorLogger.newCapacity and copy the
 * live prefix across. Equality and hashing work on raw bit patterns, while indexOf and contains
 * use primitive comparison.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractProtoList implements RandomAccess, MutableListMarker {
    /**
     * Shared zero-length array, so empty lists need no allocation. mutableCopyWithCapacity(0)
     * reuses it.
     */
    public static final double[] EMPTY_ARRAY = new double[0];

    /**
     * Only the first size slots hold elements. Slots past size are spare capacity.
     */
    public double[] array;
    public int size;

    public DoubleArrayList() {
        this(EMPTY_ARRAY, 0, true);
    }

    public final void addDouble(double value) {
        ensureMutable();
        int i = this.size;
        double[] dArr = this.array;
        // When every slot is used, the array grows to the size from newCapacity and the live
        // prefix is copied before appending.
        if (i == dArr.length) {
            double[] dArr2 = new double[ErrorLogger.newCapacity(dArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, dArr2, 0, this.size);
            this.array = dArr2;
        }
        double[] dArr3 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        dArr3[i2] = value;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            // Valid indices run from 0 to size-1. Anything else throws with both the index and the
            // size in the message.
            TinkProtoAdapter.throwIndexOutOfBounds(MessageFormatter2.format(this.size, i, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoubleArrayList)) {
            // Lists of other types fall back to the base class's comparison.
            return super.equals(o);
        }
        DoubleArrayList other = (DoubleArrayList) o;
        if (this.size != other.size) {
            return false;
        }
        double[] otherArray = other.array;
        for (int i = 0; i < this.size; i++) {
            // Comparing bits makes NaN equal NaN and keeps 0.0 and -0.0 distinct, the same as
            // Double.equals.
            if (Double.doubleToLongBits(this.array[i]) != Double.doubleToLongBits(otherArray[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Double.valueOf(this.array[i]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            long bits = Double.doubleToLongBits(this.array[i]);
            byte[] bArr = ByteArrays.EMPTY;
            int result2 = result * 31;
            // Each element is folded the way Double.hashCode does it, XORing the high and low 32
            // bits. The total therefore matches List.hashCode computed over the boxed values.
            result = result2 + ((int) (bits ^ (bits >>> 32)));
        }
        return result;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Double)) {
            return -1;
        }
        double value = ((Double) element).doubleValue();
        int size = size();
        for (int i = 0; i < size; i++) {
            // Uses primitive ==, so NaN is never found and 0.0 matches -0.0, unlike equals.
            if (this.array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        double[] dArr = this.array;
        double value = dArr[i];
        int i2 = this.size;
        // Shifts the tail left one slot unless the removed element was the last. For example, with
        // size 5, removing index 1 moves 3 elements.
        if (i < i2 - 1) {
            System.arraycopy(dArr, i + 1, dArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(value);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex >= fromIndex) {
            double[] dArr = this.array;
            // Slides everything from toIndex onward down to fromIndex. For example, with size 6,
            // the range [1,3) copies 3 elements and size becomes 4.
            System.arraycopy(dArr, toIndex, dArr, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        TinkProtoAdapter.throwIndexOutOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        // The cast and unboxing run before ensureMutable. A non-Double argument therefore throws
        // ClassCastException even on an immutable list.
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        checkIndex(i);
        double[] dArr = this.array;
        double previousValue = dArr[i];
        dArr[i] = doubleValue;
        return Double.valueOf(previousValue);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ListCopy mutableCopyWithCapacity(int minimumCapacity) {
        // The copy is always mutable and keeps this list's size. Asking for less capacity than
        // size fails. Arrays.copyOf pads the extra slots with zeros.
        if (minimumCapacity >= this.size) {
            double[] newArray = minimumCapacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.array, minimumCapacity);
            return new DoubleArrayList(newArray, this.size, true);
        }
        Errors.fail();
        return null;
    }

    public DoubleArrayList(double[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean add(Object e) {
        addDouble(((Double) e).doubleValue());
        return true;
    }

    @Override
    public final void add(int i, Object element) {
        double d = ((Double) element).doubleValue();
        ensureMutable();
        if (i >= 0 && i <= this.size) {
            int i2 = this.size;
            double[] dArr = this.array;
            // With spare room, the tail moves right in place. Otherwise the contents are split
            // around index i into a larger array, so each element is copied only once.
            if (i2 < dArr.length) {
                System.arraycopy(dArr, i, dArr, i + 1, i2 - i);
            } else {
                double[] dArr2 = new double[ErrorLogger.newCapacity(dArr.length, 3, 2, 1, 10)];
                System.arraycopy(this.array, 0, dArr2, 0, i);
                System.arraycopy(this.array, i, dArr2, i + 1, this.size - i);
                this.array = dArr2;
            }
            this.array[i] = d;
            this.size++;
            this.modCount++;
            return;
        }
        TinkProtoAdapter.throwIndexOutOfBounds(MessageFormatter2.format(this.size, i, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        // getClass() forces a NullPointerException for a null collection before any work is done.
        collection.getClass();
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList other = (DoubleArrayList) collection;
        int otherSize = other.size;
        // Adding an empty DoubleArrayList reports no change and leaves modCount alone.
        if (otherSize == 0) {
            return false;
        }
        int i = this.size;
        // Rejects a combined size that would overflow int.
        if (Integer.MAX_VALUE - i < otherSize) {
            Utils2.throwOutOfMemory();
            return false;
        }
        int newSize = i + otherSize;
        double[] dArr = this.array;
        if (newSize > dArr.length) {
            // An empty list gets an array of exactly the needed size. A non-empty list grows to at
            // least the normal growth step, so repeated appends still amortize.
            if (i == 0) {
                dArr = new double[newSize];
                this.array = dArr;
            } else {
                dArr = Arrays.copyOf(dArr, Math.max(newSize, ErrorLogger.newCapacity(dArr.length, 3, 2, 1, 10)));
                this.array = dArr;
            }
        }
        System.arraycopy(other.array, 0, dArr, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    static {
        new DoubleArrayList(EMPTY_ARRAY, 0, false);
    }
}
