package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Listener used to propogate a {@code <Status>} back to the Task that returned it.
 */
public final class StatusCallback3 extends StatusCallback2.Stub {
    public final TaskCompletionSource completionSource;

    /**
     * Creates a new listener with an active client and task.
     */
    public StatusCallback3(ServiceClient client, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onStatusResult(Status status) throws RemoteException {
        Require.setResultOrApiException(status, null, completionSource);
    }
}
