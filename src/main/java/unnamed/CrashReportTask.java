/*
 * Handles a crash as a Callable. It writes a marker file, persists the crash event under the
 * current session, writes a file named by the timestamp, closes sessions and records the session
 * end. If data collection is enabled, it then chains a continuation onto the settings task on the
 * reporter's worker executor. When there is no session, or collection is disabled, it returns a
 * task already completed with null.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class CrashReportTask implements Callable {
    public final CrashReportController reporter;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsCache settingsProvider;

    public CrashReportTask(CrashReportController crashReportController, long timestamp, Throwable throwable, Thread thread, SettingsCache settingsCache) {
        this.reporter = crashReportController;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsCache;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Event times are in whole seconds; for example, 1500123 ms becomes 1500.
        long timestampSeconds = this.timestamp / 1000;
        String sessionId = this.reporter.currentSessionId();
        // Without a current session, nothing is written or persisted.
        if (sessionId == null) {
            return Tasks.forResult(null);
        }
        CrashMarker crashMarker = this.reporter.crashMarker;
        try {
            FileStore markerStore = (FileStore) crashMarker.fileStore;
            String markerName = (String) crashMarker.markerName;
            // A failure to create the marker is ignored, so the crash event is still persisted.
            new File(markerStore.filesDir, markerName).createNewFile();
        } catch (IOException unused) {
        }
        CrashReportController crashReportController = this.reporter;
        crashReportController.reportingCoordinator.persistEvent(this.throwable, this.thread, "crash", new CrashEvent(sessionId, EventDefaults.DEFAULT, timestampSeconds), true);
        try {
            FileStore fileStore = this.reporter.fileStore;
            String string = Long.toString(this.timestamp);
            // The file is named by the millisecond timestamp. An existing file makes createNewFile
            // return false, and the resulting IOException is swallowed by the catch below.
            if (!new File(fileStore.filesDir, string).createNewFile()) {
                throw new IOException("Create new file failed.");
            }
        } catch (IOException unused) {
        }
        SettingsCache settingsCache = this.settingsProvider;
        CrashReportController crashReportController2 = this.reporter;
        crashReportController2.closeSessions(false, settingsCache, false);
        crashReportController2.recordSessionEnd(new SessionTimestamp().value, Boolean.FALSE);
        if (!this.reporter.dataCollection.isEnabled()) {
            return Tasks.forResult(null);
        }
        // Once the settings task succeeds, the continuation runs on the worker executor with this
        // task and the session id.
        return this.settingsProvider.settingsTaskRef.get().getTask().onSuccessTask(this.reporter.worker.executor, new CrashReportContinuation(this, sessionId));
    }
}
