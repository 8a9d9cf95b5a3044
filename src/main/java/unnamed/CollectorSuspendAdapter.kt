package unnamed

/**
 * Function reference that hands the value of a result to the receiver's callback, or null for a
 * failed result.
 */
class CollectorSuspendAdapter(
    arity: Int,
    owner: Any?,
    ownerClass: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : y93(arity, owner, ownerClass, name, signature, flags), FunctionInvoker {
    /**
     * p2 must be an i11 and the receiver a CollectorHolder with a non-null callback, or a cast or
     * !! throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        var value: Any? = (p2 as i11).a
        val continuation = p3 as ContinuationHandle?
        val handler = (receiver as CollectorHolder).callback!!
        // A failed result carries no value
        if (value is i11.b) {
            value = null
        }
        CallbackInvoker.call(handler, value, continuation)
        // This always returns Unit, whatever the callback produced.
        return Unit
    }
}
