/*
 * Dispatches a request item. When the control has a scope that differs from root, it runs the
 * request there and registers RequestCompletionHandler on the job; otherwise it appends the item
 * to runLaterList while holding runLaterQueue's lock.
 */
package unnamed

import java.util.Objects

class PropagateResultContinuation (
    @JvmField val element: RequestControl,
    @JvmField val root: RequestContext,
    @JvmField val bombDetails: RequestControl.RequestItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var shouldRunLater = true
        val selectedContext = element.scope

        // A null scope and a scope equal to root both lead to the queued path.
        if (selectedContext != null && this.root != selectedContext) {
            val job = element.executeRequest(bombDetails, selectedContext)

            job.invokeOnCompletion(RequestCompletionHandler(element, job, bombDetails, selectedContext))

            shouldRunLater = false
        }

        if (shouldRunLater) {
            // Queue the request under the control's mutex until it can be executed.
            val mutex = element.runLaterQueue
            mutex.lock()
            try {
                element.runLaterList.add(bombDetails)
            } finally {
                mutex.unlock(null)
            }
            if (LogUtil.isLoggable(3, "CXCP")) {
                Objects.toString(bombDetails)
            }
        }
    }
}
