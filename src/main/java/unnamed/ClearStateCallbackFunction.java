/*
 * Forwards a clear-credential-state response, together with the cancellation signal, executor and
 * callback captured at construction, to a static helper on CredentialProviderPlayServicesImpl, and
 * returns whatever that helper returns.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class ClearStateCallbackFunction implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public ClearStateCallbackFunction(
            CancellationSignal cancellationSignal,
            Executor executor,
            CredentialManagerCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object arg1) {
        CredentialManagerCallback cb = callback;
        // The argument must be a ClearCredentialStateResponse; any other type fails here with
        // ClassCastException before the helper runs.
        ClearCredentialStateResponse response = (ClearCredentialStateResponse) arg1;
        return CredentialProviderPlayServicesImpl.$r8$lambda$nLqf08e3fIgSrrhjRatjutfw5fE(
                cancellationSignal, executor, cb, response);
    }
}
