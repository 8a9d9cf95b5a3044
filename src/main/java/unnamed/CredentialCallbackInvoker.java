/*
 * Adapts a Boolean-taking Kotlin function to a static method of
 * CredentialProviderPlayServicesImpl. It captures a cancellation signal, an executor and a
 * credential callback at construction. Each invoke passes those three captured values together
 * with the Boolean argument.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CredentialCallbackInvoker implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    @Override
    public final Object invoke(Object object) {
        // The argument is cast to Boolean, so any other type throws ClassCastException. The static
        // method's result is returned unchanged.
        return CredentialProviderPlayServicesImpl.$r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(this.cancellationSignal, this.executor, this.callback, (Boolean) object);
    }

    public CredentialCallbackInvoker(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }
}
