/*
 * Runnable that, after the measurement host's thread and initialization checks, asks whether the
 * services needed for bundling are available for the app context. If they are not, it logs a
 * warning and answers the callback with an empty byte array. If they are, it submits a
 * BundleServiceTask carrying the request, package name and callback to the host, which does the
 * actual bundling.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzba;

public final class UploadBundleTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleTransactInterface listener;
    public final zzba request;
    public final String packageName;

    public UploadBundleTask(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleTransactInterface bundleTransactInterface, zzba request, String str) {
        this.listener = bundleTransactInterface;
        this.request = request;
        this.packageName = str;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        MeasurementHost host = this.service.a.getMeasurementHost();
        // These host checks run before any of the host's state is read below.
        host.checkOnWorkerThread();
        host.checkInitialized();
        MeasurementContext measurement = (MeasurementContext) host.wrapped;
        DeepLinkHandler handler = measurement.deepLinkHandler;
        // checkComponent is applied to each component before it is used.
        MeasurementContext.checkComponent(handler);
        MeasurementContext wrappedContext = (MeasurementContext) handler.wrapped;
        BundleTransactInterface callback = this.listener;
        // A non-zero result from the availability check means bundling cannot go ahead.
        if (PlayServicesAvailability.INSTANCE.isAvailable(wrappedContext.appContext, 12451000) != 0) {
            MeasurementLogger logger = measurement.logger;
            MeasurementContext.checkLogger(logger);
            logger.warning.log("Not bundling data. Service unavailable or out of date");
            DeepLinkHandler deepLinkHandler = measurement.deepLinkHandler;
            MeasurementContext.checkComponent(deepLinkHandler);
            // The callback is still answered, with an empty byte array, even though nothing is
            // bundled.
            deepLinkHandler.sendBytes(callback, new byte[0]);
            return;
        }
        // The bundling itself runs in BundleServiceTask, submitted to the host.
        host.submit(new BundleServiceTask(host, this.request, this.packageName, callback));
    }
}
