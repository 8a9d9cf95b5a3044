/*
 * Binder stub that decodes transaction 1 as a Status followed by a BeginSignInResult, then
 * completes the completion source of the SignInCallbackStub it is cast to. Any other transaction
 * code returns false, so it is reported as not handled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;

public abstract class SignInResultStub extends BinderStubBase {
    public SignInResultStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Transaction 1 carries the sign-in status followed by the result
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils3.readParcelable(data, Status.CREATOR);
        BeginSignInResult result = (BeginSignInResult) ParcelUtils3.readParcelable(data, BeginSignInResult.CREATOR);
        ParcelUtils3.checkFullyRead(data);
        // Every concrete subclass must be a SignInCallbackStub, or this cast throws
        // ClassCastException.
        SignInCallbackStub callbackStub = (SignInCallbackStub) this;
        Require.completeTask(status, result, callbackStub.completionSource);
        return true;
    }
}
