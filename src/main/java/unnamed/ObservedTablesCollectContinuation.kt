/*
 * Continuation for a suspended ObservedTableVersions.collect call: on resume it stores the result,
 * flags the label and re-enters collect with itself.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ObservedTablesCollectContinuation (
    @JvmField val owner: ObservedTableVersions, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks that collection resumes through this continuation.
        label = label or Int.MIN_VALUE
        this.owner.collect(null, this)
        return COROUTINE_SUSPENDED
    }
}
