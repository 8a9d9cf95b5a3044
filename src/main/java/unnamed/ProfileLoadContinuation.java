/*
 * Continues a crash report task once settings load. With null settings it finishes at once;
 * otherwise it finalizes sessions, writes a session for the app id, then signals the controller's
 * completion. Both paths resolve to a null result.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ProfileLoadContinuation implements SuccessContinuation {

    public final CrashReportController.ReportTask task;

    public ProfileLoadContinuation(CrashReportController.ReportTask task) {
        this.task = task;
    }

    @Override
    public final Task then(Object obj) throws Exception {
        if (((SettingsData) obj) == null) {
            return Tasks.forResult(null);
        }
        CrashReportController controller = this.task.this$0;
        PrefixFileFilter prefixFileFilter = CrashReportController.reportFilter;
        // Sessions are finalized before the new one is written, and completion is set only after
        // both steps have run.
        controller.finalizeSessions();
        controller.sessionWriter.writeSession(controller.appInfo.id, null);
        controller.completion.trySetResult(null);
        return Tasks.forResult(null);
    }
}
