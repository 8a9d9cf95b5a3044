/*
 * A Runnable whose work depends on kind, with payload cast to the type each branch needs. Kind 0
 * reads pending report entries from shared preferences and passes the ones that parse to a
 * PayloadTask. Kind 1 makes the pending connection current and dispatches an open-connection
 * event. Any other kind sends a clear-data request to a measurement service and logs failures.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PendingTaskRunnable implements Runnable {

    public final byte kind;

    public final Object payload;

    public PendingTaskRunnable(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.google.android.play.core.hsdp.service.c cVar = (com.google.android.play.core.hsdp.service.c) this.payload;
                Context context = cVar.a;
                ArrayList arrayList = new ArrayList();
                // Reading under the PendingReportStore class lock keeps this read in step with
                // other code holding that lock.
                synchronized (PendingReportStore.class) {
                    // Mode 0 is private. A missing key yields an empty set, so nothing is
                    // collected.
                    Set<String> stringSet = context.getSharedPreferences("hsdp_report_cache", 0).getStringSet("pending_reports", new HashSet<>());
                    for (String str : stringSet) {
                        PackageTarget packageTarget = null;
                        // Each entry must be text:int:int. Limit -1 keeps trailing empty parts, so
                        // a:1: splits into three parts and fails only when the empty part is
                        // parsed.
                        String[] split = str.split(":", -1);
                        if (split.length == 3) {
                            try {
                                packageTarget = new PackageTarget(split[0], Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                            } catch (NumberFormatException unused) {
                            }
                        }
                        // Entries with the wrong part count, such as pkg:7, or with non-numeric
                        // numbers are dropped without error.
                        if (packageTarget != null) {
                            arrayList.add(packageTarget);
                        }
                    }
                }
                if (!arrayList.isEmpty()) {
                    arrayList.size();
                    cVar.b.d(new PayloadTask(cVar, arrayList, (byte) 3));
                    return;
                }
                return;
            case 1:
                DispatchRunnable11 dispatchRunnable11 = (DispatchRunnable11) this.payload;
                // The pending connection becomes current and its slot is cleared before dispatch.
                // The handler therefore runs with the new connection already current and no
                // pending one.
                dispatchRunnable11.currentConnection = dispatchRunnable11.pendingConnection;
                dispatchRunnable11.pendingConnection = null;
                OpenConnectionHandler openConnectionHandler = new OpenConnectionHandler(dispatchRunnable11);
                dispatchRunnable11.dispatch("fireOpenConnection", new DispatchRunnable14(dispatchRunnable11, openConnectionHandler));
                return;
            default:
                MeasurementHost measurementHost = (MeasurementHost) this.payload;
                MeasurementContext measurementContext = (MeasurementContext) measurementHost.owner;
                MeasurementServiceInterface measurementServiceInterface = measurementHost.service;
                // With no bound service the request can't be sent, so only an error is logged.
                if (measurementServiceInterface == null) {
                    MeasurementLogger measurementLogger = measurementContext.logger;
                    // checkInitialized runs before each use of the logger, on both failure paths.
                    MeasurementContext.checkInitialized(measurementLogger);
                    measurementLogger.errorLog.log("Failed to send storage consent settings to service");
                    return;
                }
                try {
                    measurementServiceInterface.clearData(measurementHost.buildRequest(false));
                    // Runs only if clearData did not throw.
                    measurementHost.afterServiceCall();
                    return;
                } catch (RemoteException e) {
                    MeasurementLogger measurementLogger2 = measurementContext.logger;
                    MeasurementContext.checkInitialized(measurementLogger2);
                    measurementLogger2.errorLog.logWithCause(e, "Failed to send storage consent settings to the service");
                    return;
                }
        }
    }
}
