/*
 * CameraX retry policy that hands every retry decision, with its execution state, to the static
 * RetryPolicy.a helper.
 */
package unnamed;

import androidx.camera.core.RetryPolicy;

public final class RetryDecisionPolicy implements RetryPolicy {
@Override
public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState state) {
return RetryPolicy.a(state);
}
}
