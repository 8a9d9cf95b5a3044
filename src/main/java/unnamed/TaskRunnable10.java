/*
 * Runnable that packs one of three deferred actions, chosen by kind, together with up to three
 * captured objects; run casts them back and performs the action.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class TaskRunnable10 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;
    public final Object extra;
    
    public TaskRunnable10(CrashCallbackHolder target, Throwable argument) {
        // This constructor always selects kind 0 and stores an empty map as extra.
        this.kind = 0;
        Map map = Collections.EMPTY_MAP;
        this.target = target;
        this.argument = argument;
        this.extra = map;
    }
    
    @Override
    public final void run() {
        byte kind = this.kind;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CrashCallbackHolder crashCallbackHolder = (CrashCallbackHolder) target;
                Throwable th = (Throwable) argument;
                Map map = Collections.EMPTY_MAP;
                CrashReportController crashReportController = crashCallbackHolder.controller;
                // Thread and wall-clock time are captured when run executes, not when the task was
                // created.
                Thread currentThread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                CrashReportingHandler crashReportingHandler = crashReportController.reportingHandler;
                // Nothing is reported while the reporting handler says it is already handling;
                // with no handler at all, reporting goes ahead.
                if (crashReportingHandler == null || !crashReportingHandler.handling.get()) {
                    // Milliseconds become whole seconds by truncation, so 12345 ms gives 12.
                    long j = currentTimeMillis / 1000;
                    String session = crashReportController.currentSessionId();
                    // Without a current session id the error is dropped.
                    if (session != null) {
                        CrashEvent crashEvent = new CrashEvent(session, map, j);
                        crashReportController.crashReporter.report(th, currentThread, "error", crashEvent, false);
                    }
                }
            } return;
            case 1: {
                ResponseHolder responseHolder = (ResponseHolder) target;
                ResponseCallback onResponseCallback = (ResponseCallback) argument;
                ApiResponse response = (ApiResponse) extra;
                RequestTask task = responseHolder.owner;
                // A canceled call is reported as a failure with an IOException reading Canceled,
                // even when a response was captured.
                if (task.call.isCanceled()) {
                    onResponseCallback.onFailure(task, new IOException("Canceled"));
                } else {
                    onResponseCallback.onSuccess(task, response);
                }
            } return;
            // Any other kind casts argument to adapter parameters and extra to an Activity before
            // the call.
            default:
                com.applovin.impl.mediation.h.l((com.applovin.impl.mediation.h) target,
                        (MaxAdapterResponseParameters) argument, (Activity) extra);
        }
    }
    
    /**
     * General constructor; kind must match the types stored, or run fails at its casts.
     */
    public TaskRunnable10(Object target, Object argument, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }
}
