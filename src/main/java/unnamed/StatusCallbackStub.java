/*
 * Turns binder transaction code 1 into completion of a ClearCredentialCallbackStub's task. It
 * reads a Status and a boolean flag from the parcel, calls RemoteStub.enforceNoDataAvail, and
 * passes both values to Require.completeWithStatus.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends RemoteStub {
    public StatusCallbackStub(String descriptor) {
        super(descriptor);
    }

    @Override // unnamed.RemoteStub
    public final boolean handleTransaction(int code, Parcel parcel) throws RemoteException {
        // Other codes are reported as not handled.
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelHelper.readTypedObject(parcel, Status.CREATOR);
        boolean result = parcel.readInt() != 0;
        RemoteStub.enforceNoDataAvail(parcel);
        // The cast means this stub works only as a ClearCredentialCallbackStub.
        ClearCredentialCallbackStub clearCredentialCallbackStub = (ClearCredentialCallbackStub) this;
        status.getClass();
        Require.completeWithStatus(status, result, clearCredentialCallbackStub.taskSource);
        return true;
    }
}
