/*
 * Registers a listener through a connected client. execute passes the client and this task's
 * completion source to the registration's remote call, then stores the holder under the listener
 * key in the target's listener map. The required features, auto-resolve setting and method key all
 * come from the same registration, and registerPending does nothing.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerTask extends ApiTaskCall {
    public final DualRef holder;

    public ListenerTask(DualRef holder, TaskCompletionSource taskCompletionSource2) {
        super(3, taskCompletionSource2);
        this.holder = holder;
    }

    @Override
    public final void registerPending(PendingResultRegistry pendingResultRegistry, boolean z) {
    }

    @Override
    public final Feature[] getRequiredFeatures(ActionTarget resultHolder) {
        return this.holder.registration.features;
    }

    @Override
    public final boolean shouldAutoResolveFeatures(ActionTarget resultHolder) {
        return this.holder.registration.autoResolve;
    }

    @Override
    public final int getMethodKey(ActionTarget resultHolder) {
        return this.holder.registration.methodKey;
    }

    @Override
    public final void execute(ActionTarget resultHolder) throws RemoteException {
        DualRef holder = this.holder;
        ListenerRegistration inner = holder.registration;
        ApiDefinition.ConnectionClient connectionClient = resultHolder.client;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        inner.registerCall.remoteCall.accept(connectionClient, taskCompletionSource);
        ListenerRegistry.ListenerKey key = inner.listenerHolder.listenerKey;
        // Without a listener key the remote call still runs, but nothing is stored in the listener
        // map.
        if (key != null) {
            resultHolder.listeners.put(key, holder);
        }
    }
}
