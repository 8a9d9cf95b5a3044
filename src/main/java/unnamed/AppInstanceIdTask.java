/*
 * Runnable that fetches the app instance id for one app while holding the lock of a shared
 * AtomicReference, so a caller waiting on that reference is woken once this task is done with it.
 * With analytics storage consent denied, it clears both the cached id and the stored preference
 * and leaves null in the reference. Otherwise it asks the bound measurement service and copies any
 * non-null answer into the same cache and preference.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdTask implements Runnable {
   public final AtomicReference result;
   public final zzt app;
   public final MeasurementHost host;


   public AppInstanceIdTask(MeasurementHost host, AtomicReference result, zzt app) {
      this.result = result;
      this.app = app;
      // Only host is null-checked; result and app are stored as given.
      Objects.requireNonNull(host);
      this.host = host;
   }

   @Override
   public final void run() {
      AtomicReference resultRef = this.result;
      // Every write to the reference and the final notify happen under its monitor, which notify
      // requires.
      synchronized(resultRef) {
         try {
            MeasurementHost measurementHost = this.host;
            MeasurementRuntime runtime = (MeasurementRuntime)measurementHost.runtime;
            MeasurementStorage storage = runtime.storage;
            MeasurementRuntime.checkStorage(storage);
            // Consent is checked on each run, so a task queued before consent was withdrawn still
            // clears the id instead of fetching it.
            if(!storage.getConsentSettings().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
               MeasurementLogger logger = runtime.logger;
               MeasurementRuntime.checkLogger(logger);
               logger.info.log("Analytics storage consent denied; will not get app instance id");
               IdentityComponent identity = ((MeasurementRuntime)measurementHost.runtime).identity;
               MeasurementRuntime.checkComponent(identity);
               // Cache and stored preference are both cleared, so a later read from either sees no
               // id.
               identity.cachedAppInstanceId.set(null);
               MeasurementStorage currentStorage = runtime.storage;
               MeasurementRuntime.checkStorage(currentStorage);
               currentStorage.appInstanceIdPref.store(null);
               resultRef.set(null);
            } else {
               MeasurementServiceInterface service = measurementHost.service;
               // With no bound service the reference keeps whatever it held and only an error is
               // logged.
               if(service != null) {
                  resultRef.set(service.getAppInstanceId(this.app));
                  String appInstanceId = (String)resultRef.get();
                  // A null reply still lands in the reference but leaves cache and preference
                  // untouched.
                  if(appInstanceId != null) {
                     IdentityComponent identity = ((MeasurementRuntime)measurementHost.runtime).identity;
                     MeasurementRuntime.checkComponent(identity);
                     identity.cachedAppInstanceId.set(appInstanceId);
                     MeasurementStorage currentStorage = runtime.storage;
                     MeasurementRuntime.checkStorage(currentStorage);
                     currentStorage.appInstanceIdPref.store(appInstanceId);
                  }
                  measurementHost.onServiceUsed();
               } else {
                  MeasurementLogger logger = runtime.logger;
                  MeasurementRuntime.checkLogger(logger);
                  logger.error.log("Failed to get app instance id");
               }
            }
         } catch (RemoteException e) {
            // The exception comes from the remote call before the set, so the reference keeps its
            // old value and the failure is only logged.
            MeasurementLogger logger = ((MeasurementRuntime)this.host.runtime).logger;
            MeasurementRuntime.checkLogger(logger);
            logger.error.logWith(e, "Failed to get app instance id");
         } finally {
            // Runs on every path, failures included, so one thread waiting on the reference is
            // woken whatever happened above.
            this.result.notify();
         }
      }
   }
}
