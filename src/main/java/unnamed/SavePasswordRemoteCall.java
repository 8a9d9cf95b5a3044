/*
 * Sends a save-password request over a binder to a remote identity service. accept casts its
 * untyped arguments and wraps the stored callback and the completion source in a binder callback.
 * It then writes an interface token, that callback, the request and API metadata into a parcel,
 * and issues transaction code 2. Both fields are set once in the constructor and only read in
 * accept.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SavePasswordRemoteCall implements ApiTask {

    public final Object callback;
    public final Object request;

    public SavePasswordRemoteCall(Object realCallback, Object savePasswordRequest) {
        this.callback = realCallback;
        this.request = savePasswordRequest;
    }

    /**
     * Logs the reason and returns null when name or version is null or empty; name is checked
     * first.
     */
    public static SavePasswordRemoteCall create(String name, String version) {
        if (!TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(version)) {
                return new SavePasswordRemoteCall(name, version);
            }else {
                Logger4.log("Version is null or empty");
                return null;
            }
        } else {
            Logger4.log("Name is null or empty");
            return null;
        }
    }


    @Override
    public void accept(Object api, Object taskCompletionSource) throws RemoteException {
        CredentialSavingClient realCallback = (CredentialSavingClient) callback;
        TaskCompletionSource completionSource = (TaskCompletionSource)taskCompletionSource;
        IdentityGmsClient service = (IdentityGmsClient) api;
        SavePasswordTaskCallback savePasswordTaskCallback = new SavePasswordTaskCallback(realCallback, completionSource);
        RemoteBinderClient remoteBinderClient = (RemoteBinderClient) service.getService();
        SavePasswordRequest savePasswordRequest = (SavePasswordRequest) request;
        ComplianceOptions complianceOptions = new ComplianceOptions(-1, -1, 0,true);
        ApiMetadata apiMetadata = new ApiMetadata(complianceOptions, false);
        apiMetadata.h = false;
        // Parcel contents are read by position, so the write order (callback binder, request,
        // metadata) must stay as it is.
        Parcel obtainAndWriteInterfaceToken = remoteBinderClient.obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeStrongBinder(savePasswordTaskCallback);
        ParcelUtils3.writeParcelable(obtainAndWriteInterfaceToken, savePasswordRequest);
        ParcelUtils3.writeParcelable(obtainAndWriteInterfaceToken, apiMetadata);
        // accept returns without reading a reply; the completion source is reachable only through
        // the callback binder written above.
        remoteBinderClient.transact(2, obtainAndWriteInterfaceToken);
    }
}
