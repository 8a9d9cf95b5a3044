/*
 * Runs one remote API method on a client and completes a TaskCompletionSource with its outcome.
 * The ApiFeatureHolder supplies the call itself plus its required features, auto-resolve flag and
 * version, which the getters expose. track registers the pending task with a
 * PendingResultRegistry, and every failure path completes that same task source.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public final class RemoteMethodTask extends FeatureAvailabilityProvider {
    public final TaskCompletionSource taskSource;
    public final ApiFeatureHolder method;
    public final FontTypeHelper callback;

    /**
     * Mode 2 combined with a method that auto-resolves features is rejected at construction, as
     * the message states.
     */
    public RemoteMethodTask(int method, ApiFeatureHolder callback, TaskCompletionSource taskSource, FontTypeHelper consumer) {
        super(method);
        this.taskSource = taskSource;
        this.method = callback;
        this.callback = consumer;
        if (method == 2 && callback.autoResolve) {
            CompositeKeyHelper.throwIllegalArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void onFailure(Status status) {
        this.callback.getClass();
        // trySetException leaves an already completed task unchanged, so a late failure cannot
        // override an earlier result.
        this.taskSource.trySetException(AnalyticsLimits.toException(status));
    }

    @Override
    public final void onException(Exception e) {
        this.taskSource.trySetException(e);
    }

    @Override
    public final void track(PendingResultRegistry pendingResultRegistry, boolean z) {
        Map tasks = pendingResultRegistry.tasks;
        // The task is stored together with the flag z, and a CompleteListener is attached so the
        // registry is told when it completes.
        tasks.put(this.taskSource, Boolean.valueOf(z));
        this.taskSource.getTask().addOnCompleteListener(new CompleteListener(pendingResultRegistry, this.taskSource));
    }

    @Override
    public final void execute(ActionTarget actionTarget) throws DeadObjectException {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        try {
            this.method.callback.consumer.accept(actionTarget.client, taskCompletionSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e2) {
            onFailure(ExceptionMapper.toStatus(e2));
        } catch (RuntimeException e3) {
            taskCompletionSource.trySetException(e3);
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(ActionTarget actionTarget) {
        return this.method.features;
    }

    @Override
    public final boolean isAvailable(ActionTarget actionTarget) {
        // Returns the method's auto-resolve flag as the availability answer.
        return this.method.autoResolve;
    }

    @Override
    public final int getVersion(ActionTarget actionTarget) {
        return this.method.version;
    }
}
