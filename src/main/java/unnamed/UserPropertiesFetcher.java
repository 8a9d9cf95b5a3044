/*
 * Runnable that asks the measurement service for user properties and always answers the caller
 * with a Bundle. It reads the service from the host, converts each returned property into one
 * bundle entry keyed by its name, and notifies the host after a successful call. A missing
 * connection and a RemoteException are both logged to the error channel. In every path the finally
 * block sends the bundle through the context's DeepLinkHandler. The bundle is empty unless the
 * service call returned normally.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

import java.util.List;

public final class UserPropertiesFetcher implements Runnable {
    public final BundleTransactInterface callback;
    public final MeasurementHost host;
    public final String packageName;
    public final String propertyName;
    public final zzt connectionInfo;
    public final boolean includeInternal;

    public UserPropertiesFetcher(MeasurementHost host, String packageName, String propertyName, zzt connectionInfo, boolean includeInternal, BundleTransactInterface callback) {
        this.packageName = packageName;
        this.propertyName = propertyName;
        this.connectionInfo = connectionInfo;
        this.includeInternal = includeInternal;
        this.callback = callback;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String packageName = this.packageName;
        BundleTransactInterface callback = this.callback;
        MeasurementHost measurementHost = this.host;
        MeasurementContext context = (MeasurementContext) measurementHost.context;
        // Starts empty so that every early exit still delivers a valid, empty result.
        Bundle bundle = new Bundle();
        try {
            MeasurementServiceInterface measurementServiceInterface = measurementHost.service;
            if (measurementServiceInterface == null) {
                MeasurementLogger logger = context.logger;
                MeasurementContext.ensureInitialized(logger);
                logger.errorChannel.log("Failed to get user properties; not connected to service", packageName, this.propertyName);
                // Returning here still runs the finally block, so the callback receives the empty
                // bundle.
                return;
            }
            zzt connectionInfo = this.connectionInfo;
            List list = measurementServiceInterface.getUserProperties(packageName, this.propertyName, this.includeInternal, connectionInfo);
            String[] names = DeepLinkHandler.NAMES;
            Bundle bundle2 = new Bundle();
            if (list != null) {
                for (Object item : list) {
                    zzok property = (zzok) item;
                    String value = property.j;
                    String name = property.g;
                    // The value type is chosen by priority: string first, then long, then double.
                    // For example, a property with only a long set becomes putLong(name, value). A
                    // property with none of the three set is left out.
                    if (value != null) {
                        bundle2.putString(name, value);
                    } else {
                        Long l = property.i;
                        if (l != null) {
                            bundle2.putLong(name, l.longValue());
                        } else {
                            Double d = property.l;
                            if (d != null) {
                                bundle2.putDouble(name, d.doubleValue());
                            }
                        }
                    }
                }
            }
            // The collected properties are delivered even if the call below fails
            bundle = bundle2;
            measurementHost.onServiceCalled();
        } catch (RemoteException e) {
            MeasurementLogger logger2 = context.logger;
            MeasurementContext.ensureInitialized(logger2);
            logger2.errorChannel.log("Failed to get user properties; remote exception", packageName, e);
        } finally {
            // Runs on success, on a missing service and on a remote exception, so the callback is
            // always answered exactly once per run.
            DeepLinkHandler deepLinkHandler = context.deepLinkHandler;
            MeasurementContext.ensureNotNull(deepLinkHandler);
            deepLinkHandler.sendBundle(callback, bundle);
        }
    }
}
