/*
 * Requests the GMP app id from a remote measurement service and delivers it through a
 * BundleResultHolder. execute calls the bound service and passes the holder, so the reply arrives
 * there. onFinished sends a null result to that same holder.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class AppIdFetchOperation extends ServiceCallTask {
    public final BundleResultHolder callback;
    public final EventDispatcher service;

    @Override // unnamed.ServiceCallTask
    public final void execute() throws RemoteException {
        MeasurementService2 iInterface = this.service.remoteService;
        // execute needs a connected service, so a null remoteService is stopped here before any
        // remote call is made.
        Preconditions5.checkNotNull(iInterface);
        iInterface.getGmpAppId(this.callback);
    }

    @Override // unnamed.ServiceCallTask
    public final void onFinished() {
        this.callback.sendResult(null);
    }

    public AppIdFetchOperation(EventDispatcher eventDispatcher, BundleResultHolder iAppInstanceIdCallback) {
        super(eventDispatcher, true);
        this.callback = iAppInstanceIdCallback;
        Objects.requireNonNull(eventDispatcher);
        this.service = eventDispatcher;
    }
}
