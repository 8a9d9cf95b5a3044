/*
 * A Runnable that carries a service start id and an intent. When run, it finishes the upload only
 * if the service agrees to stop for that start id, then logs and completes the wakeful intent.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

public final class UploadTask
  implements Runnable
{
  public final int startId;
  public final Intent intent;
  public final MeasurementServiceHelper service;
  public final MeasurementLogger wakefulHolder;
  
  public UploadTask(MeasurementServiceHelper service, int startId, MeasurementLogger wakefulHolder, Intent intent) {
    this.service = service;
    this.startId = startId;
    this.wakefulHolder = wakefulHolder;
    this.intent = intent;
  }
  
  @Override
  public final void run()
  {
    Service measurementService = service.service;
    // The helper's service must implement MeasurementServiceCallbacks, or this cast throws
    // ClassCastException.
    MeasurementServiceCallbacks target = (MeasurementServiceCallbacks) measurementService;
    int startId = this.startId;
    if (target.stopForStartId(startId)) {
      wakefulHolder.trace.logValue(startId, "Local AppMeasurementService processed last upload request. StartId");
      MeasurementLogger logger = MeasurementContext.getInstance(measurementService, null, null, null).logger;
      // The shared logger is checked for initialization before its trace is used.
      MeasurementContext.checkInitialized(logger);
      logger.trace.log("Completed wakeful intent.");
      target.completeWakefulIntent(intent);
    }
  }
}
