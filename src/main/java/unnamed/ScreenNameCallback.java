/*
 * A service call that asks the measurement service for the current screen name and returns it
 * through a result holder. execute reads the dispatcher's measurementService, fails through
 * Preconditions5 if it is null, and passes the callback along. onFinished sends a null result to
 * the same holder.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class ScreenNameCallback extends ServiceCallTask {
    public final BundleResultHolder callback;
    public final EventDispatcher service;

    public ScreenNameCallback(EventDispatcher service, BundleResultHolder callback) {
        super(service, true);
        this.callback = callback;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override  // unnamed.ServiceCallTask
    public final void execute() throws RemoteException {
        MeasurementService2 measurementService = this.service.measurementService;
        Preconditions5.checkNotNull(measurementService);
        measurementService.getCurrentScreenName(this.callback);
    }

    @Override  // unnamed.ServiceCallTask
    public final void onFinished() {
        this.callback.sendResult(null);
    }
}
