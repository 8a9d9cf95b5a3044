/*
 * Adapts a DefaultFirebaseAppCheck instance to both Tasks continuation interfaces, so one object
 * can be chained as a success continuation or as a plain continuation. The int given at
 * construction picks which static helper the plain continuation calls. The success path ignores
 * it.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

public final class AppCheckContinuation implements Continuation, SuccessContinuation {
    public final int type;
    public final DefaultFirebaseAppCheck appCheck;

    public AppCheckContinuation(DefaultFirebaseAppCheck appCheck, int i) {
        this.type = i;
        this.appCheck = appCheck;
    }

    @Override
    public final Task then(Object obj) {
        // Success path: the task result is cast to AppCheckToken, so chaining this onto a task
        // with another result type throws ClassCastException. The type field is not consulted
        // here.
        return DefaultFirebaseAppCheck.c(this.appCheck, (AppCheckToken) obj);
    }

    // Selects the task continuation by type
    @Override
    public final Object then(Task task) {
        int i = this.type;
        DefaultFirebaseAppCheck defaultFirebaseAppCheck = this.appCheck;
        // Type 0 routes to a and every other value routes to d. Both receive the stored instance
        // and the completed task.
        switch (i) {
            case 0:
                return DefaultFirebaseAppCheck.a(defaultFirebaseAppCheck, task);
            default:
                return DefaultFirebaseAppCheck.d(defaultFirebaseAppCheck, task);
        }
    }
}
