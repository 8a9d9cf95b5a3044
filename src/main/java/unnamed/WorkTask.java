/*
 * Runnable with two jobs, chosen by the kind byte that each constructor sets. Kind 0 loads a
 * WorkSpec by id and, if it has constraints, adds it to a WorkConstraints tracker. Any other kind
 * runs an upload callback inside a trace section and reports task failures to the request's error
 * listener. The three Object fields hold different types per kind and are cast back in run.
 */
package unnamed;

import android.os.Trace;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

public final class WorkTask implements Runnable {
    public final byte kind;

    public final Object target;
    public final String workName;
    public final Object payload;

    public WorkTask(WorkConstraints owner, WorkDatabase database, String workSpecId) {
        this.kind = 0;
        this.payload = owner;
        this.target = database;
        this.workName = workSpecId;
    }

    public WorkTask(UploadProvider target, String errorMessage, ThrowingTask throwingTask) {
        this.kind = 1;
        this.target = target;
        this.workName = errorMessage;
        this.payload = throwingTask;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WorkSpec spec = ((WorkDatabase) target).workSpecDao().getWorkSpec(workName);
                // A missing spec, or one without constraints, is ignored.
                if (spec != null && spec.hasConstraints()) {
                    synchronized (((WorkConstraints) payload).lock) {
                        ((WorkConstraints) payload).specsById.put(workName, spec);
                        ((WorkConstraints) payload).constrainedSpecs.add(spec);
                        WorkConstraints workConstraints = (WorkConstraints) payload;
                        // The tracker gets the whole constrained list while the lock is still
                        // held, so it never sees a half-updated set.
                        workConstraints.tracker.replace(workConstraints.constrainedSpecs);
                    }
                }
                break;
            default:
                // A workName of upload gives the section name "upload running callback".
                IoFailures.beginSection("" + workName + " running callback");
                UploadProvider target = (UploadProvider) this.target;
                ThrowingTask task = (ThrowingTask) payload;
                try {
                    ErrorListener listener = ((Request) target).errorListener;

                    try {
                        task.run();
                    } catch (Throwable e) {
                        // A task failure is wrapped in UploadException with its cause and sent to
                        // the listener instead of propagating.
                        listener.onError(new UploadException("Exception received from UploadDataProvider", e));
                    }
                } catch (Throwable e) {
                    // This outer catch sees errors from the listener or from the cast to Request.
                    // It ends the trace section before rethrowing and attaches any error from
                    // doing so as suppressed.
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                Trace.endSection();

        }

    }
}
