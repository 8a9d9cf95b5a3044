/*
 * Runs one of two jobs picked by kind. Kind 0 wipes every stored analytics row for one app id
 * across fourteen tables. It logs how many rows went, or logs the SQLite error, and can then send
 * a measurement reset. Any other kind installs an event interceptor on the service's logger and
 * refuses to replace a different one that is already set. Both the payload and the owner are cast
 * to the type the chosen branch needs.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzt;

import java.util.ArrayList;

public final class AnalyticsTask implements Runnable {

    /**
     * Only 0 selects the reset branch; every other value, positive or negative, falls to the
     * interceptor branch.
     */
    public final byte kind;
    /**
     * Holds a zzt for kind 0 and an EventInterceptorProxy for any other kind; a mismatched payload
     * fails with ClassCastException when run casts it.
     */
    public final Object payload;
    /**
     * Cast to MeasurementOwner for kind 0 and to AppMeasurementDynamiteService otherwise, so the
     * owner must match the kind it was built with.
     */
    public final BinderStub owner;

    public AnalyticsTask(BinderStub owner, Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.payload;
        BinderStub binderStub = this.owner;

        switch (b) {
            case 0: {
                MeasurementService measurementService = ((MeasurementOwner) binderStub).service;
                measurementService.ensureInitialized();
                zzt resetApp = (zzt) obj;

                // Copies the pending events into a fresh list before any rows are deleted. When
                // pendingEvents is null, the earlier copy is left untouched.
                if (measurementService.pendingEvents != null) {
                    measurementService.pendingEventsCopy = new ArrayList<>();
                    measurementService.pendingEventsCopy.addAll(measurementService.pendingEvents);
                }

                AnalyticsEventLogger analyticsEventLogger = measurementService.eventLogger;
                MeasurementService.requireLogger(analyticsEventLogger);
                MeasurementContext measurementContext = (MeasurementContext) analyticsEventLogger.context;
                // This single-element array binds the app id to the app_id=? placeholder in every
                // delete below.
                String[] whereArgs = {resetApp.f};
                String str = resetApp.f;
                // The app id must be non-null and non-empty before any table is touched.
                Preconditions5.checkNotNull(str);
                Preconditions5.checkNotEmpty(str);
                analyticsEventLogger.beginOperation();
                analyticsEventLogger.endOperation();

                try {
                    SQLiteDatabase database = analyticsEventLogger.getDatabase();
                    // The deletes run in sequence and their row counts are summed. For example, 1
                    // apps row, 40 events rows and 5 user_attributes rows give i = 46. An
                    // SQLiteException from any delete skips the remaining ones, and this method
                    // opens no transaction around them.
                    int i = database.delete("apps", "app_id=?", whereArgs)
                            + database.delete("events", "app_id=?", whereArgs)
                            + database.delete("events_snapshot", "app_id=?", whereArgs) +
                            database.delete("user_attributes", "app_id=?", whereArgs) +
                            database.delete("conditional_properties", "app_id=?", whereArgs) +
                            database.delete("raw_events", "app_id=?", whereArgs) +
                            database.delete("raw_events_metadata", "app_id=?", whereArgs) +
                            database.delete("queue", "app_id=?", whereArgs) + database
                            .delete("audience_filter_values", "app_id=?", whereArgs)
                            + database
                            .delete("main_event_params", "app_id=?", whereArgs) +
                            database.delete("default_event_params", "app_id=?", whereArgs) +
                            database.delete("trigger_uris", "app_id=?", whereArgs) +
                            database.delete("upload_queue", "app_id=?", whereArgs) +
                            database.delete("diagnostic_signals", "app_id=?", whereArgs);

                    // A delete that matched nothing produces no info log line.
                    if (i > 0) {
                        MeasurementLogger measurementLogger = measurementContext.logger;
                        MeasurementContext.checkInitialized(measurementLogger);
                        measurementLogger.infoLogger.log("Reset analytics data. app, records", str, i);
                    }
                } catch (SQLiteException e) {
                    MeasurementLogger measurementLogger2 = measurementContext.logger;
                    MeasurementContext.checkInitialized(measurementLogger2);
                    // The app id goes through sanitize before it is written to the error log.
                    measurementLogger2.errorLogger.log("Error resetting analytics data. appId, error", MeasurementLogger.sanitize(str), e);
                }

                // The reset is sent whenever the flag m is set, whether or not the deletes
                // succeeded.
                if (resetApp.m) {
                    measurementService.sendMeasurementReset(resetApp);
                }

                return;
            }

            default: {
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) binderStub;
                EventLogger logger = service.a.eventLogger;
                MeasurementContext.checkNotNull(logger);
                EventInterceptorProxy interceptor = (EventInterceptorProxy) obj;
                logger.beginOperation();
                logger.ensureReady();
                EventInterceptor current = logger.interceptor;
                // Passing the interceptor already installed is accepted. A different one is
                // accepted only when none is set; otherwise checkState fails with the given
                // message.
                if (interceptor != current) {
                    boolean unset = current == null;
                    Preconditions5.checkState(unset, "EventInterceptor already set.");
                }

                logger.interceptor = interceptor;
                return;
            }
        }
    }
}
