package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;

import java.util.Map;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Runs one of several deferred actions, selected by {@code type}.
 */
public final class MultiTaskRunnable5 implements Runnable {
    public final byte type;
    public final Object task;
    public final Object target;

    public MultiTaskRunnable5(byte b, Object onceTask, Runnable runnable) {
        this.type = b;
        this.task = runnable;

        this.target = onceTask;
    }

    @Override
    public final void run() {
        byte b = this.type;
        Object task = this.task;
        Object onceTask = this.target;
        switch (b) {
            case 0: {
                androidx.appcompat.app.d.a task3 = (androidx.appcompat.app.d.a) onceTask;
                Runnable callback = (Runnable) task;
                try {
                    callback.run();

                } finally {
                    task3.a();
                }
                break;
            }
            case 1: {
                CredentialProviderCreatePasswordController controller = (CredentialProviderCreatePasswordController) onceTask;
                CreateError credential = (CreateError) task;
                CredentialCallback<CreateResponse, CreateError> executor = controller.f;
                if (executor != null) {
                    executor.onError(credential);
                    break;
                } else {
                    Assertions.throwUninitialized("callback");
                    throw null;
                }
            }
            case 2:
                Cursor.Bb((Cursor) onceTask, (Map) task);
                break;
            case 3: {
                Runnable callback = (Runnable) task;
                CrashReportingExecutor.TaskWrapper handler = (CrashReportingExecutor.TaskWrapper) onceTask;
                try {
                    callback.run();

                } catch (Exception e) {
                    handler.outer.reportError(e);
                    throw e;
                }
                break;
            }
            case 4: {
                Runnable callback = (Runnable) task;
                TaskTracker lock = (TaskTracker) onceTask;
                try {
                    callback.run();

                } finally {
                    lock.finish();
                }
                break;
            }
            case 5:
                com.vungle.ads.internal.ui.x.a((com.vungle.ads.internal.ui.view.n) onceTask, (String) task);
                break;
            default:
                com.applovin.impl.y1.j((com.applovin.impl.adview.g) onceTask, (Runnable) task);
        }
    }

    public MultiTaskRunnable5(Object target, Object task, byte b) {
        this.type = b;
        this.task = task;
        this.target = target;
    }
}
