/*
 * Notifier that completes the task source held by the callback stub with a null result whenever an
 * event arrives.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultListener implements ListenerRegistry.Notifier {
    public final LocationCallbackStub listener;

    public TaskResultListener(LocationCallbackStub locationCallbackStub) {
        this.listener = locationCallbackStub;
    }

    @Override
    public final void onEvent(Object obj) {
        // The cast rejects events of other types. trySetResult leaves a task that is already
        // complete unchanged instead of throwing.
        LocationUpdateListener updateListener = (LocationUpdateListener) obj;
        ((TaskCompletionSource) this.listener.source.taskSource).trySetResult(null);
    }
}
