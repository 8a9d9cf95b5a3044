/*
 * Service task that asks the connected measurement service for the maximum number of user
 * properties of an app and delivers the answer through a bundle callback.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class MaxUserPropertiesTask extends ServiceTask {
    public final String appId;
    public final BundleResultHolder callback;
    public final EventDispatcher serviceWrapper;

    public MaxUserPropertiesTask(EventDispatcher ve, String str, BundleResultHolder bundleResultHolder) {
        super(ve, true);
        this.appId = str;
        this.callback = bundleResultHolder;
        // Rejects a null dispatcher before storing it for use in execute.
        Objects.requireNonNull(ve);
        this.serviceWrapper = ve;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService2 service;
        // The service is read when the task runs, not when it is built, so it picks up the
        // dispatcher's current service.
        service = this.serviceWrapper.service;
        Preconditions5.checkNotNull(service);
        service.getMaxUserProperties(this.appId, this.callback);
    }

    @Override
    public final void onFinished() {
        // When the task finishes, the callback is given a null result.
        this.callback.onResult(null);
    }
}
