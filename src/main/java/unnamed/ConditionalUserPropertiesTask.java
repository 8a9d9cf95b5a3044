/*
 * Remote task that asks the dispatcher's measurement service for an app's conditional user
 * properties for a given origin. Results go to the callback. onFinished delivers a null bundle to
 * that same callback.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class ConditionalUserPropertiesTask extends ServiceCallTask {
    public final String appId;
    public final String origin;
    public final BundleResultHolder callback;
    public final EventDispatcher service;

    public ConditionalUserPropertiesTask(EventDispatcher service, String appId, String origin, BundleResultHolder callback) {
        super(service, true);
        this.appId = appId;
        this.origin = origin;
        this.callback = callback;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService2 measurementService = service.measurementService;
        // Fails before the remote call when the dispatcher currently has no measurement service.
        Preconditions5.checkNotNull(measurementService);
        measurementService.getConditionalUserProperties(this.appId, this.origin, this.callback);
    }

    @Override
    public final void onFinished() {
        this.callback.deliverBundle(null);
    }
}
