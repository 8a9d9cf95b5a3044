package unnamed

/**
 * Continuation of [SelectImplementation.doSelectSuspend]: stores the result, sets the sign bit
 * of [label] and re-enters the select.
 */
class SelectSuspendContinuation(
    @JvmField val select: SelectImplementation<*>,
    delegate: ContinuationBase?
) : ContinuationBase(delegate) {
    @JvmField var savedSelect: SelectImplementation<*>? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Every resume sets the sign bit and keeps the lower bits, so a label of 0 becomes
        // Int.MIN_VALUE.
        label = label or Int.MIN_VALUE
        return select.doSelectSuspend(this)
    }
}
