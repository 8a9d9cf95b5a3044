/*
 * Runs one of two unrelated tasks chosen by kind. Kind 0 prepares a Cronet request's upload data
 * stream: it reads the body length from the provider inside a trace section, moving the stream's
 * state from 2 to 3 under its lock, then attaches the stream to the native request. Any other kind
 * sets elapsed_time to zero in every row of the raw_events table and logs SQLite failures.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Trace;

import internal.J.N;

import org.chromium.net.InlineExecutionProhibitedException;
import org.chromium.net.impl.CronetUrlRequestContext;

public final class MultiTaskRunnable3 implements Runnable {
    public final byte kind;
    public final Object target;

    public MultiTaskRunnable3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                org.chromium.net.impl.f request = (org.chromium.net.impl.f) this.target;
                UploadDataStreamBridge stream = request.x;
                stream.getClass();
                TraceHelper.beginSection("CronetUploadDataStream#initializeWithRequest");
                try {
                    // State 2 is set under the stream's lock before the provider is queried and
                    // state 3 after it, so other threads holding the lock see when the length read
                    // is in progress.
                    synchronized (stream.lock) {
                        stream.state = 2;
                    }
                    try {
                        org.chromium.net.impl.f streamRequest = stream.request;
                        if (!streamRequest.a) {
                            CronetUrlRequestContext requestContext = streamRequest.f;
                            Thread thread = Thread.currentThread();
                            requestContext.getClass();
                            if (thread == null) {
                                throw new InlineExecutionProhibitedException();
                            }
                        }
                        // Any Throwable from the length read goes to onError, and the state still
                        // moves to 3 afterward.
                        stream.length = stream.providerHolder.provider.getLength();
                    } catch (Throwable error) {
                        stream.onError(error);
                    }
                    synchronized (stream.lock) {
                        stream.state = 3;
                    }
                } catch (Throwable th) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                    throw th;
                }
                Trace.endSection();
                // Attaching and the native call happen only while holding request.e and only when
                // request.b() returns false.
                synchronized (request.e) {
                    if (!request.b()) {
                        request.x.attachToRequest(request.b);
                        N.MabZ5m6r(request.b);
                    }
                }
                return;
            }
            default: {
                AnalyticsEventLogger eventLogger = (AnalyticsEventLogger) this.target;
                try {
                    SQLiteDatabase database = eventLogger.getDatabase();
                    ContentValues values = new ContentValues();
                    // With a null where clause the update applies to every row of raw_events.
                    values.put("elapsed_time", Long.valueOf(0L));
                    database.update("raw_events", values, null, null);
                } catch (SQLiteException e) {
                    MeasurementLogger logger = ((MeasurementContext) eventLogger.measurement).logger;
                    MeasurementContext.checkInitialized(logger);
                    logger.error.log(e, "Failed to remove elapsed times from raw events table");
                }
                return;
            }
        }
    }
}
