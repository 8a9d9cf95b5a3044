/*
 * Adapts a Play services task continuation so that, when the preceding task finishes, the task
 * goes to one of two static methods on DefaultFirebaseAppCheck, along with the App Check object
 * and the refresh flag.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

public final class AppCheckTokenContinuation implements Continuation {
    /**
     * Chooses the forwarding target: 0 routes to f, and any other value routes to e.
     */
    public final int mode;
    public final DefaultFirebaseAppCheck appCheck;
    /**
     * Passed unchanged to whichever static method the mode selects.
     */
    public final boolean forceRefresh;

    public AppCheckTokenContinuation(DefaultFirebaseAppCheck defaultFirebaseAppCheck, boolean z, int i) {
        this.mode = i;
        this.appCheck = defaultFirebaseAppCheck;
        this.forceRefresh = z;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.mode) {
            case 0:
                return DefaultFirebaseAppCheck.f(this.appCheck, this.forceRefresh, task);
            default:
                return DefaultFirebaseAppCheck.e(this.appCheck, this.forceRefresh, task);
        }
    }
}
