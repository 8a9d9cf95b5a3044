package unnamed

/**
 * Lock-free queue backed by a chain of [LockFreeArray] segments. The current segment is read
 * and replaced with compare-and-set through [UnsafeAccess.unsafe].
 */
open class LockFreeQueue<E> {
    /**
     * Holds the current segment and is replaced only by CAS at CUR_OFFSET, so this name must match
     * the reflection lookup below.
     */
    @Volatile
    private var `_cur$volatile`: Any = LockFreeArray<E>(8, false)

    /** @return true if added, false if the current segment rejected the element */
    fun addLast(runnable: Runnable): Boolean {
        while(true) {
            val cur = UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) as LockFreeArray<Any>
            // 0 means added, 1 means advance to the next segment and retry, and 2 means rejected.
            when (cur.addLast(runnable)) {
                0 -> return true
                1 -> {
                    val next = cur.allocateNext()
                    // Losing the CAS is fine once another thread has moved past cur, so it retries
                    // only while cur is still current.
                    do {
                        val success = UnsafeAccess.unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)
                        if (success) break
                    } while (UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) === cur)
                }
                2 -> return false
            }
        }
    }

    fun close() {
        while(true) {
            val cur = UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) as LockFreeArray<E>
            // close() marks the current segment closed; it fails only on a frozen segment, and
            // then the loop advances and closes the next one.
            if (cur.close()) return
            val next = cur.allocateNext()
            do {
                val success = UnsafeAccess.unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)
                if (success) break
            } while (UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) === cur)
        }
    }

    val size: Int get() {
        val cur = UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) as LockFreeArray<*>
        // For example, a state with bits 30..59 = 5 and bits 0..29 = 2 gives a size of 3.
        val state = UnsafeAccess.unsafe.getLongVolatile(cur, LockFreeArray.STATE_OFFSET)
        // (bits 30..59) - (bits 0..29) of the segment state, masked to 30 bits
        return 0x3fffffff and (((state and 0xfffffffc0000000L) shr 30).toInt() - (0x3fffffffL and state).toInt())
    }

    fun removeFirstOrNull(): E? {
        while (true) {
            val cur = UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) as LockFreeArray<E>
            val removed = cur.removeFirstOrPlaceholder()
            // Any result but CLOSED, including null, is returned as the element; CLOSED means
            // advance and retry.
            if (removed !== LockFreeArray.CLOSED) {
                return removed as E
            }
            val next = cur.allocateNext()
            do {
                val success = UnsafeAccess.unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)
                if (success) break
            } while (UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) === cur)
        }
    }

    companion object {
        @JvmField
        val CUR_OFFSET: Long = run {
            // getDeclaredField throws NoSuchFieldException if this name differs from the field's
            // JVM name.
            val field = LockFreeQueue::class.java.getDeclaredField("_cur\$volatile")
            UnsafeAccess.unsafe.objectFieldOffset(field)
        }
    }
}
