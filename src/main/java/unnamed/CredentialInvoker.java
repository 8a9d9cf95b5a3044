/*
 * Adapts a one-argument callback into a call to a static helper of the Play Services credential
 * provider. The cancellation signal, executor and result callback are captured at construction.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

public final class CredentialInvoker implements Callback2 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final ResultCallback callback;

    public CredentialInvoker(CancellationSignal cancellationSignal, Executor executor, ResultCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean, otherwise the cast throws ClassCastException.
        return CredentialProviderPlayServicesImpl.$r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(cancellationSignal, executor, callback, (Boolean) obj);
    }
}
