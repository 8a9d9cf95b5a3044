/*
 * A Kotlin Function1 that holds a cancellation signal, an executor and a credential callback. When
 * invoked, it passes all three plus its argument to a static helper in
 * CredentialProviderPlayServicesImpl and returns that helper's result.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CredentialCallbackFunction implements Function1
{
    final public CancellationSignal signal;
    final public Executor executor;
    final public CredentialManagerCallback callback;

    public CredentialCallbackFunction(CancellationSignal signal, Executor executor, CredentialManagerCallback callback)
    {
        this.signal = signal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    final public Object invoke(Object object)
    {
        // The argument is cast to Void, so only null can pass without a ClassCastException.
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(this.signal, this.executor, this.callback, (Void) object);
    }
}
