/*
 * Runnable that asks a remote service about one package's install referrer by sending a Bundle
 * holding package_name. A null reply or an exception from the call is logged as an event, and the
 * reply is otherwise unused. The scheduler's thread check runs before and after the call, and run
 * then ends by throwing IllegalStateException.
 */
package unnamed;

import android.os.Bundle;

public final class InstallReferrerTask implements Runnable {

    public final RemoteBundleService referrerService;

    public final InstallReferrerRequest request;

    public InstallReferrerTask(InstallReferrerRequest installReferrerRequest, RemoteBundleService remoteBundleService, InstallReferrerRequest installReferrerRequest2) {
        this.referrerService = remoteBundleService;
        this.request = installReferrerRequest;
    }

    @Override
    public final void run() {
        MeasurementContext measurementContext = this.request.owner.measurementContext;
        BaseExecutor baseExecutor = measurementContext.scheduler;
        MeasurementContext.checkInitialized(baseExecutor);
        // The request must run on the scheduler's thread, so this check runs before the remote
        // call.
        baseExecutor.checkOnThread();
        Bundle bundle = new Bundle();
        String packageName = this.request.packageName;
        bundle.putString("package_name", packageName);
        try {
            Bundle response = this.referrerService.handleRequest(bundle);
            if (response == null) {
                MeasurementLogger measurementLogger = measurementContext.logger;
                MeasurementContext.checkInitialized(measurementLogger);
                // A null reply is logged, not thrown.
                measurementLogger.eventLog.log("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            MeasurementLogger measurementLogger2 = measurementContext.logger;
            MeasurementContext.checkInitialized(measurementLogger2);
            // The exception message is passed as the detail of the logged entry.
            measurementLogger2.eventLog.logWithDetail(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
        }
        BaseExecutor baseExecutor2 = measurementContext.scheduler;
        MeasurementContext.checkInitialized(baseExecutor2);
        baseExecutor2.checkOnThread();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
