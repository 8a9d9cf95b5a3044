/*
 * Handles a binder transaction that carries a restore-credential result. Code 1 reads a Status and
 * a GetRestoreCredentialResponse, requires the parcel to be fully read, and completes the
 * callback's pending task with both.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;
import com.google.android.gms.common.api.Status;

public abstract class CredentialResponseStub extends RemoteStub {

    public CredentialResponseStub(String str) {
        super(str);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel) throws RemoteException {
        // Any other code returns false and leaves the transaction unhandled here.
        if (i != 1) {
            return false;
        }
        Status status = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
        GetRestoreCredentialResponse getRestoreCredentialResponse = (GetRestoreCredentialResponse) ParcelHelper.readTyped(parcel, GetRestoreCredentialResponse.CREATOR);
        RemoteStub.enforceFullyConsumed(parcel);
        // The cast assumes every concrete subclass is a GetRestoreCredentialCallback, whose
        // taskSource receives the result.
        GetRestoreCredentialCallback getRestoreCredentialCallback = (GetRestoreCredentialCallback) this;
        // 非空校验
        status.getClass();
        getRestoreCredentialResponse.getClass();
        ProtoConverter.completeTask(status, getRestoreCredentialResponse, getRestoreCredentialCallback.taskSource);
        return true;
    }
}
