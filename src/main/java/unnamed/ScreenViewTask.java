/*
 * Logs a screen-view event as a background task. run removes the screen name and class from the
 * extras, then builds screen_view event parameters. Those parameters use the current session state
 * when the session flag is enabled, or the default state otherwise. Under the same flag the
 * current session is then completed. Finally the parameters, the previous and current screens and
 * the timestamp go to the tracker's logScreenView.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenViewTask implements Runnable {
    public final Bundle extras;
    public final ScreenInfo previousScreen;
    public final ScreenInfo currentScreen;
    public final long timestamp;
    public final TaskHolder tracker;

    public ScreenViewTask(TaskHolder tracker, Bundle extras, ScreenInfo previousScreen, ScreenInfo currentScreen, long timestamp) {
        this.extras = extras;
        this.previousScreen = previousScreen;
        this.currentScreen = currentScreen;
        this.timestamp = timestamp;
        this.tracker = Objects.requireNonNull(tracker);
    }

    @Override
    public final void run() {
        TaskHolder holder = this.tracker;
        holder.getClass();
        Bundle extras = this.extras;
        // Removed first so these keys are not among the extras given to createEventParams; the
        // screens reach logScreenView separately. This changes the caller's bundle.
        extras.remove("screen_name");
        extras.remove("screen_class");
        MeasurementContext manager = (MeasurementContext) holder.service;
        RemoteConfigReader remoteConfigReader = manager.config;
        EventLogger eventLogger = manager.eventLogger;
        LazyFlag flag = ConfigKeys2.SCREEN_VIEW_SESSION;
        SessionState sessionState;
        if (remoteConfigReader.isEnabled(null, flag)) {
            MeasurementContext.checkActive(eventLogger);
            sessionState = eventLogger.currentSession();
        } else {
            sessionState = SessionState.DEFAULT;
        }
        DeepLinkHandler handler = manager.paramsBuilder;
        MeasurementContext.checkInitialized(handler);
        Bundle params = handler.createEventParams(null, "screen_view", extras, null, false, sessionState);
        // Completion runs after the parameters are built, so the parameters carry the session
        // state from before completion.
        if (manager.config.isEnabled(null, flag)) {
            MeasurementContext.checkActive(eventLogger);
            eventLogger.currentSession().complete();
        }
        holder.logScreenView(this.previousScreen, this.currentScreen, this.timestamp, true, params);
    }
}
