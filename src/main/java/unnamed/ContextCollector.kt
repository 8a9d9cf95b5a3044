/*
 * Folds coroutine context elements into a preallocated array, writing each one at index.element
 * and then advancing that shared counter.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ContextCollector(
    private val result: Array<CoroutineContext>,
    private val index: Ref.IntRef
) : Function2<Unit, CoroutineContext.Element, Unit> {
    override fun invoke(unit: Unit, element: CoroutineContext.Element) {
        result[index.element++] = element
    }
}
