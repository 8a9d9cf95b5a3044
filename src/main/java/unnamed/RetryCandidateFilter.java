package unnamed;

import android.content.Context;

import java.util.function.Predicate;

/**
 * Re-checks a retry candidate under the ThrowableUtils lock: drops it when the request has blocked
 * it meanwhile or its retry is no longer due.
 */
public final class RetryCandidateFilter implements Predicate<Integer> {
    public final NodeState request;
    public final Context context;

    public RetryCandidateFilter(NodeState request, Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public final boolean test(Integer engineId) {
        return this.request.hasCode(engineId) || !ThrowableUtils.isRetryDue(this.context, engineId, System.currentTimeMillis());
    }
}
