/*
 * Runnable holding a kind byte and two objects; the service constructor stores the callback first
 * and the service second, the same order in which run reads them back.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class CallbackRunnable2 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    
    public CallbackRunnable2(final ErrorListener listener, final ResponseInfo info) {
        this.kind = 0;
        this.first = listener;
        this.second = info;
    }
    
    public CallbackRunnable2(final AppMeasurementDynamiteService service, final BundleTransactInterface callback) {
        this.kind = 1;
        // Stored in the reverse of the parameter order, because run casts first to
        // BundleTransactInterface and second to the service.
        this.first = callback;
        this.second = service;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService)this.second;
                final BundleTransactInterface bundleTransactInterface = (BundleTransactInterface)this.first;
                final MeasurementHost host = appMeasurementDynamiteService.a.o();
                // The host checks run before createAppInfo(false) builds the app info that,
                // together with the callback, is wrapped in an AppInfoTask and handed to runTask.
                host.checkThread();
                host.checkInitialized();
                host.runTask(new AppInfoTask(host, host.createAppInfo(false), bundleTransactInterface));
            }
        }
    }
}
