/*
 * Adapts one of two okio internal functions to a two-argument (Int, Long) function, so it can be
 * called once per field. The constructor that is chosen fixes selector, and so decides which
 * function runs.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okio.BufferedSource
import okio.internal.a
import okio.internal.c

// Forwards a zip extra-field (header id, data size) callback to one of two okio readers
class ZipEntryFunction : Function2<Int, Long, Any?> {
    @JvmField val selector: Int
    @JvmField val firstRef: Ref.ObjectRef<*>
    @JvmField val source: BufferedSource
    @JvmField val secondRef: Ref.ObjectRef<*>
    @JvmField val thirdRef: Ref.ObjectRef<*>

    /**
     * Both constructors take the same four values and differ only in parameter order. Refs first
     * selects 0 and c, and source first selects 1 and a.
     */
    constructor(
        firstRef: Ref.ObjectRef<*>,
        source: BufferedSource,
        secondRef: Ref.ObjectRef<*>,
        thirdRef: Ref.ObjectRef<*>,
    ) {
        selector = 0
        this.firstRef = firstRef
        this.source = source
        this.secondRef = secondRef
        this.thirdRef = thirdRef
    }

    constructor(
        source: BufferedSource,
        firstRef: Ref.ObjectRef<*>,
        secondRef: Ref.ObjectRef<*>,
        thirdRef: Ref.ObjectRef<*>,
    ) {
        selector = 1
        this.source = source
        this.firstRef = firstRef
        this.secondRef = secondRef
        this.thirdRef = thirdRef
    }

    /**
     * Both branches pass the stored values in the same order, followed by the caller's Int and
     * Long.
     */
    override fun invoke(p1: Int, p2: Long): Any? {
        return when (selector) {
            0 -> c(firstRef, source, secondRef, thirdRef, p1, p2)
            else -> a(firstRef, source, secondRef, thirdRef, p1, p2)
        }
    }
}
