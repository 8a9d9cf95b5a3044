/*
 * Runs one of two background jobs, chosen by a byte tag, over three untyped fields whose meaning
 * depends on that tag. Kind 0 lowercases a text, parses an optional JSON string and offers both to
 * an array of dispatchers in order, stopping at the first one that reports it handled the event.
 * Any other kind sends a batch of diagnostic events to a measurement service, dropping them with a
 * log line when no service is bound or its version is too old.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzt;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class AsyncTaskRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kind 0 the fields must be the text String, the JSON String and a JsonDispatcher array.
     * For any other kind they must be a MeasurementHost, a zzt session and a List of events.
     */
    public AsyncTaskRunnable(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    String text = (String) first;
                    // A null or empty text ends the job without calling any dispatcher.
                    if (!TextUtils.isEmpty(text)) {
                        String extras = (String) second;
                        String lowerText = text.toLowerCase();
                        JSONObject json;
                        // Null or empty extras become an empty JSON object. Malformed extras drop
                        // the event before any dispatcher runs.
                        if (TextUtils.isEmpty(extras)) json = new JSONObject();
                        else {
                            try {
                                json = new JSONObject(extras);
                            } catch (JSONException e) {
                                return;
                            }
                        }
                        JsonDispatcher[] dispatchers = (JsonDispatcher[]) third;
                        json.toString();
                        for (int i = 0; i < dispatchers.length; ++i) {
                            JsonDispatcher dispatcher = dispatchers[i];
                            JSONObject jsonCopy = json;
                            // Each dispatcher runs on its own executor, but task.get() blocks this
                            // thread. Dispatchers are therefore consulted one at a time in array
                            // order. All of them receive the same JSONObject instance, so a change
                            // made by one is visible to the next.
                            FutureTask task = new FutureTask(() -> dispatcher.onJsonEvent(lowerText, jsonCopy));
                            dispatcher.getExecutor().execute(task);
                            try {
                                // A true result ends the job. A false result, an exception thrown
                                // by the dispatcher, or an interrupt while waiting all move on to
                                // the next dispatcher.
                                if ((Boolean) task.get()) return;
                            } catch (ExecutionException e) {
                                e.getCause();
                            } catch (InterruptedException ignored) {}
                        }
                    }
                    return;
                }
            default:
                {
                    MeasurementHost host = (MeasurementHost)first;
                    zzt session = (zzt)second;
                    List events = (List) third;
                    MeasurementContext context = (MeasurementContext) host.scope;
                    MeasurementServiceInterface service = host.service;
                    // With no bound service the events are dropped and only an error is logged.
                    if (service == null) {
                        MeasurementLogger logger = context.logger;
                        MeasurementContext.ensureInitialized(logger);
                        logger.error.log("Discarding data. Failed to record diagnostic signal.");
                    } else {
                        host.checkOnWorkerThread();
                        host.checkInitialized();
                        if (host.needsVersionCheck()) {
                            DeepLinkHandler handler = context.deepLinkHandler;
                            MeasurementContext.ensureRunning(handler);
                            // The version gate applies only when the host asks for it. For
                            // example, a service reporting 261299 drops the events with a warning,
                            // while 261300 goes ahead.
                            if (handler.getServiceVersion() < 261300) {
                                MeasurementLogger logger = context.logger;
                                MeasurementContext.ensureInitialized(logger);
                                logger.warn.log("Discarding data. Service does not support recordDiagnosticSignals.");
                                return;
                            }
                        }
                        try {
                            service.recordDiagnosticSignals(session, events);
                            // Runs only after the remote call returns normally. A RemoteException
                            // skips it and is logged together with the exception.
                            host.onServiceCalled();
                        } catch (RemoteException e) {
                            MeasurementLogger logger = context.logger;
                            MeasurementContext.ensureInitialized(logger);
                            logger.error.logWith(e, "Failed to record diagnostic signal, exception");
                        }
                    }
                    return;
                }
        }
    }
}
