/*
 * Memory accessor over sun.misc.Unsafe that reads doubles and floats as raw bit patterns and
 * writes booleans as single bytes.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // unnamed.MemoryAccessorBase
    public final double getDouble(Object obj, long j) {
        // Reads the 64 bits as a long and reinterprets them as a double, with no numeric
        // conversion.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override // unnamed.MemoryAccessorBase
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override // unnamed.MemoryAccessorBase
    public final void putBoolean(Object obj, long j, boolean z) {
        // true is written as 1 and false as 0; MemoryOps.ALIGNED picks which byte writer performs
        // the store.
        if (MemoryOps.ALIGNED) {
            MemoryOps.putByteAligned(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryOps.putByteUnaligned(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }
}
