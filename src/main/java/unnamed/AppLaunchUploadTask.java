/*
 * Sends one app-launch event to the measurement service as a runnable. If the host has no service
 * connection, it logs a warning and drops the event. Otherwise a remote config flag decides
 * whether sendAppLaunch runs before onOpenEvent or after it and the executor flush, and then the
 * host is told the upload is complete. A RemoteException is logged, and onUploadComplete is then
 * skipped.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzt;

public final class AppLaunchUploadTask implements Runnable {
    public final zzt event;
    public final MeasurementHost owner;

    public AppLaunchUploadTask(MeasurementHost measurementHost, zzt zztVar) {
        this.event = zztVar;
        this.owner = measurementHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementHost owner = this.owner;
        MeasurementServiceClient service = owner.service;
        MeasurementContext context = (MeasurementContext) owner.context;
        if (service == null) {
            MeasurementLogger logger = context.logger;
            MeasurementContext.ensureInitialized(logger);
            logger.log.warn("Discarding data. Failed to send app launch");
            return;
        }
        try {
            zzt event = this.event;
            RemoteConfigReader remoteConfigReader = context.remoteConfig;
            ConfigFlag appLaunchFlag = ConfigKeys2.APP_LAUNCH_FLAG;
            // The flag is read again after the flush; when it is off there, sendAppLaunch runs
            // after the open event instead of before it.
            if (remoteConfigReader.configValueBool(null, appLaunchFlag)) {
                owner.sendAppLaunch(service, null, event);
            }
            service.onOpenEvent(event);
            context.getExecutor().flush();
            if (!context.remoteConfig.configValueBool(null, appLaunchFlag)) {
                owner.sendAppLaunch(service, null, event);
            }
            owner.onUploadComplete();
        } catch (RemoteException e) {
            MeasurementLogger logger = context.logger;
            MeasurementContext.ensureInitialized(logger);
            logger.log.error(e, "Failed to send app launch to the service");
        }
    }
}
