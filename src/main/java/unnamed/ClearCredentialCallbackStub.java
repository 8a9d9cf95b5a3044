/*
 * Binder callback stub registered under the interface descriptor passed to the superclass, keeping
 * the Boolean task completion source it was created with in taskSource.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClearCredentialCallbackStub extends BinderCallbackStub {
    public final TaskCompletionSource<Boolean> taskSource;

    public ClearCredentialCallbackStub(TaskCompletionSource<Boolean> taskCompletionSource) {
        super("com.google.android.gms.auth.blockstore.restorecredential.internal.IClearRestoreCredentialCallback");
        this.taskSource = taskCompletionSource;
    }
}
