/*
 * Acts as the step of a fold over a coroutine context, counting how many of its elements match the
 * ones that the collector's u field returns for the same keys. For the key equal to Job.Key.a it
 * checks job ancestry instead of identity and throws when the emitting job is not a child of the
 * expected one. Any other mismatch returns Integer.MIN_VALUE, which keeps the final total well
 * away from a real count.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SafeCollectorAccumulator implements Function2 {
    public final SafeCollector collector;

    public SafeCollectorAccumulator(SafeCollector safeCollector) {
        this.collector = safeCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the running count so far, and the second is the element being
        // folded now.
        int intValue = ((Integer) obj).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        CoroutineContext.Key<?> key = element.getKey();
        CoroutineContext.Element element2 = this.collector.u.get(key);
        if (key == Job.Key.a) {
            Job job = (Job) element2;
            Job job2 = (Job) element;
            // Walk up through scope coroutines until the collector's job or a non-scope job is reached
            while (true) {
                if (job2 == null) {
                    break;
                }
                if (job2 == job || !(job2 instanceof ScopeCoroutine)) {
                    break;
                }
                ScopeCoroutine scopeCoroutine = (ScopeCoroutine) job2;
                ChildHandle childHandle = (ChildHandle) JobSupport.b.get(scopeCoroutine);
                // A scope coroutine without a child handle gives null, which ends the walk; the
                // check below then fails unless the expected job is also null.
                job2 = childHandle != null ? childHandle.getParent() : null;
            }
            // Example: a job that is a scope coroutine nested directly under the expected job
            // passes after one step up, while a job from an unrelated coroutine stays different
            // and leads to this exception.
            if (job2 != job) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            // When both jobs are null, the count is passed on unchanged rather than incremented.
            if (job != null) {
                return Integer.valueOf(intValue + 1);
            }
            return Integer.valueOf(intValue);
        }
        // Non-job elements must be the same instance, not just equal. A mismatch returns
        // Integer.MIN_VALUE, and later steps adding 1 keep the total far below any real element
        // count.
        return element == element2 ? Integer.valueOf(intValue + 1) : Integer.MIN_VALUE;
    }
}
