/*
 * Binder stub that holds a TaskCompletionSource and registers itself under the IFido2AppCallbacks
 * interface descriptor, so incoming transactions for that interface reach it.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2CallbacksStub extends BaseBinderStub {
    public final TaskCompletionSource callback;

    public Fido2CallbacksStub(TaskCompletionSource taskCompletionSource) {
        super();
        this.callback = taskCompletionSource;
        attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
    }
}
