/*
 * Makes the remote get-sign-in-intent call. accept receives the client connection and a
 * TaskCompletionSource and wraps the completion source, together with the client, in a
 * SignInIntentCallbackStub. It then writes the stub's binder, the request and an ApiMetadata into
 * a parcel obtained from the service proxy and sends it as transaction code 3. The result arrives
 * later through the stub, which holds the completion source.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SignInIntentRemoteCall implements ApiTask {
    public final GetSignInIntentRequest request;
    public final IdentitySignInClient callback;

    public SignInIntentRemoteCall(IdentitySignInClient client, GetSignInIntentRequest getSignInIntentRequest) {
        this.callback = client;
        this.request = getSignInIntentRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        SignInIntentCallbackStub resultCallback = new SignInIntentCallbackStub(this.callback, taskCompletionSource);
        IdentityServiceProxy service = (IdentityServiceProxy) ((IdentityClientConnection) obj).getService();
        ComplianceOptions complianceOptions = new ComplianceOptions(-1, -1, 0, true);
        ApiMetadata apiMetadata = new ApiMetadata(complianceOptions, false);
        apiMetadata.h = false;
        Parcel parcel = service.obtainParcel();
        int i = ParcelUtils3.INIT_MARKER;
        // A Parcel is read back sequentially, so the order binder, request, metadata must match
        // the order the receiving side reads them.
        parcel.writeStrongBinder(resultCallback);
        ParcelUtils3.writeTypedObject(parcel, this.request);
        ParcelUtils3.writeTypedObject(parcel, apiMetadata);
        service.transact(3, parcel);
    }
}
