/*
 * ApiCall with type code 4 whose work is to remove the listener registration stored under apiKey
 * in an ActionTarget. The feature, version and required-feature queries read that registration and
 * fall back to false, -1 or null when it is absent.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskApiCall extends ApiCall {
	public final ListenerRegistry.ListenerKey apiKey;

	public TaskApiCall(ListenerRegistry.ListenerKey apiKey, TaskCompletionSource taskSource) {
		super(4, taskSource);
		this.apiKey = apiKey;
	}

	@Override
	public final boolean hasFeature(ActionTarget googleApi) {
		ListenerRegistry.ListenerKey key = apiKey;
		Object listenerRegistration = googleApi.listeners.get(key);
		if (listenerRegistration == null) {
			return false;
		}
		return ((DualRef) listenerRegistration).first.autoResolve;
	}

	@Override
	public final void executeInternal(ActionTarget googleApi) throws RemoteException {
		ListenerRegistry.ListenerKey key = apiKey;
		// Removing first means a second run finds nothing and completes the task with false.
		Object remove = googleApi.listeners.remove(key);
		if (remove == null) {
			TaskCompletionSource taskCompletionSource = taskSource;
			taskCompletionSource.trySetResult(Boolean.FALSE);
			return;
		}
		DualRef itemHolder = (DualRef) remove;
		// The registration's unregister action receives the client and this call's task source;
		// the listener holder's owner is cleared afterwards.
		itemHolder.second.unregister.unregisterAction.accept(googleApi.client, taskSource);
		ListenerRegistry listenerRegistry = itemHolder.first;
		listenerRegistry.holder.owner = null;
	}

	@Override
	public final int getVersion(ActionTarget googleApi) {
		ListenerRegistry.ListenerKey key = apiKey;
		Object found = googleApi.listeners.get(key);
		if (found == null) {
			return -1;
		}
		DualRef registration = (DualRef) found;
		ListenerRegistry listenerRegistry = registration.first;
		return listenerRegistry.featureCode;
	}

	@Override
	public final void handleResult(PendingResultRegistry pendingResultRegistry, boolean b) {
	}

	@Override
	public final Feature[] getRequiredFeatures(ActionTarget googleApi) {
		DualRef registration = (DualRef) googleApi.listeners.get(apiKey);
		return registration == null ? null : registration.first.features;
	}
}
