/*
 * Starts and resumes measurement sessions held in the host MeasurementContext's SessionState.
 * checkForeground and resumeSession both test whether the stored session has timed out and, if so,
 * set the persisted sessionPending flag. startNewSession then records the start, logs an "auto"
 * property and one or two "auto" events through the EventLogger, and clears that flag. Each public
 * method first calls closeRequestQueue, then reads the shared state after the
 * MeasurementContext.require check on each component it uses.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

public final class AppMeasurementSessionHelper extends CloseAction {
    public AppMeasurementSessionHelper(MeasurementContext appMeasurement) {
        super(appMeasurement); 
    }
    /**
     * Uses wall-clock time for the timeout test. A session starts here only when the session has
     * timed out and the process reports foreground importance. A timed-out check while in the
     * background still leaves sessionPending true, so a later resumeSession starts the session.
     */
    public final void checkForeground() {
        closeRequestQueue();
        MeasurementContext appMeasurement=(MeasurementContext) this.host;
        SessionState sessionInfo=appMeasurement.sessionState;
        MeasurementContext.requireState(sessionInfo);
        // Only dereferences the clock, so a null clock fails here with NullPointerException; the
        // time itself comes from System.currentTimeMillis.
        appMeasurement.clock.getClass();
        if (sessionInfo.isSessionTimedOut(System.currentTimeMillis())) {
            MeasurementContext.requireState(appMeasurement.sessionState);
            appMeasurement.sessionState.sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo=new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND; any other
            // importance returns without starting a session.
            if (runningAppProcessInfo.importance==100) {
                MeasurementLogger internalLogger=appMeasurement.logger;
                MeasurementContext.requireLogger(internalLogger);
                internalLogger.info.log("Detected application was in foreground");
                startNewSession(System.currentTimeMillis(), SystemClock.elapsedRealtime());
                return; 
            } 
        } 
    }
    /**
     * Cancels scheduled work first. It then tests the timeout against the state as it was before
     * this call, because lastActiveTime is overwritten with currentTimeMillis only afterwards. A
     * timed-out session also resets the tracker.
     */
    public final void resumeSession(long currentTimeMillis, long systemTimeMillis) {
        closeRequestQueue();
        MeasurementContext appMeasurement=(MeasurementContext) this.host;
        {
            MeasurementScheduler scheduler=appMeasurement.scheduler;
            MeasurementContext.requireComponent(scheduler);
            scheduler.cancelPending();
            MeasurementContext.requireState(appMeasurement.sessionState);
            SessionState sessionInfo=appMeasurement.sessionState;
            {
                boolean p=sessionInfo.isSessionTimedOut(currentTimeMillis);
                if (p) {
                    MeasurementContext.requireState(sessionInfo);
                    sessionInfo.sessionPending.set(true);
                    appMeasurement.getTracker().reset(); 
                } 
            }
            MeasurementContext.requireState(sessionInfo);
            sessionInfo.lastActiveTime.set(currentTimeMillis);
            BooleanPreference pendingFlag=sessionInfo.sessionPending;
            // Load the stored flag lazily on first access.
            if (!pendingFlag.loaded) {
                pendingFlag.loaded=true;
                SessionState owner=pendingFlag.owner;
                String key=pendingFlag.key;
                boolean defaultValue=pendingFlag.defaultValue;
                pendingFlag.value=owner.getPreferences().getBoolean(key, defaultValue); 
            }
            // True either from the timeout branch above or from a pending mark left earlier, such
            // as by a background checkForeground, so that earlier mark is acted on here.
            if (pendingFlag.value) {
                startNewSession(currentTimeMillis, systemTimeMillis); 
            }
            return; 
        } 
    }
    public final void startNewSession(long currentTimeMillis, long systemTimeMillis) {
        closeRequestQueue();
        MeasurementContext appMeasurement=(MeasurementContext) this.host;
        // Does nothing when isEnabled is false, and sessionPending stays set.
        if (appMeasurement.isEnabled()) {
            SessionState sessionInfo=appMeasurement.sessionState;
            MeasurementContext.requireState(sessionInfo);
            sessionInfo.lastActiveTime.set(currentTimeMillis);
            appMeasurement.clock.getClass();
            long elapsedRealtime=SystemClock.elapsedRealtime();
            MeasurementLogger internalLogger=appMeasurement.logger;
            MeasurementContext.requireLogger(internalLogger);
            internalLogger.info.logValue(elapsedRealtime, "Session started, time");
            // Integer division gives whole seconds: 12,345,678 ms becomes 12,345, which is used as
            // the property value, the session id and the event payload.
            Long l=currentTimeMillis / 1000;
            Long l2=l;
            EventLogger appMeasurementSdk=appMeasurement.eventLogger;
            MeasurementContext.requireComponent(appMeasurementSdk);
            appMeasurementSdk.logProperty("auto", l2, currentTimeMillis, "");
            MeasurementContext.requireState(sessionInfo);
            sessionInfo.sessionId.set(l.longValue());
            // Clearing the flag stops later resumeSession calls from starting another session
            // until a new timeout sets it again.
            sessionInfo.sessionPending.set(false);
            Bundle bundle=new Bundle();
            bundle.putLong("", l.longValue());
            {
                EventLogger appMeasurementSdk2=appMeasurement.eventLogger;
                MeasurementContext.requireComponent(appMeasurementSdk2);
                appMeasurementSdk2.logEvent(currentTimeMillis, systemTimeMillis, bundle, "auto", "");
                String a=sessionInfo.pendingValue.get();
                // TextUtils.isEmpty treats null and "" alike, so a second event is logged only
                // when pendingValue holds text.
                if (!TextUtils.isEmpty(a)) {
                    Bundle bundle2=new Bundle();
                    bundle2.putString("", a);
                    appMeasurementSdk2=appMeasurement.eventLogger;
                    MeasurementContext.requireComponent(appMeasurementSdk2);
                    appMeasurementSdk2.logEvent(currentTimeMillis, systemTimeMillis, bundle2, "auto", ""); 
                }
                return; 
            } 
        } 
    }
}
