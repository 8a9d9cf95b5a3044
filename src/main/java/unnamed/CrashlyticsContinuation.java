/*
 * Continues a Task by handing the stored Callable and the finished task to one of four static
 * CrashlyticsWorker methods, chosen by a selector fixed at construction: 0 calls b, 1 calls g, 2
 * calls a, and any other value calls f. The chosen method's result is returned as the
 * continuation's result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsContinuation
implements Continuation {
    public final int field;
    public final Callable object;

    public CrashlyticsContinuation(Callable callable, int n) {
        this.field = n;
        this.object = callable;
    }

    @Override
    public final Object then(Task task) {
        switch (this.field) {
            default: {
                return CrashlyticsWorker.f(this.object, task);
            }
            case 0: {
                return CrashlyticsWorker.b(this.object, task);
            }
            case 1: {
                return CrashlyticsWorker.g(this.object, task);
            }
            case 2: 
        }
        return CrashlyticsWorker.a(this.object, task);
    }
}
