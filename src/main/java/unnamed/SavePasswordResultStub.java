/*
 * Handles binder transaction code 1 by reading a Status and a SavePasswordResult and completing
 * the callback of this object with them; any other code returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;

public abstract class SavePasswordResultStub extends BinderStubBase {
    public SavePasswordResultStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        // The two objects must be read in this order, and enforceNoDataAvail then checks that
        // nothing is left.
        Status status = (Status) ParcelUtils3.readTypedObject(parcel, Status.CREATOR);
        SavePasswordResult result = (SavePasswordResult) ParcelUtils3.readTypedObject(parcel, SavePasswordResult.CREATOR);
        ParcelUtils3.enforceNoDataAvail(parcel);
        // The cast means a subclass must also be a SavePasswordTaskCallback.
        ProtoConverter.completeTask(status, result, ((SavePasswordTaskCallback) this).callback);
        return true;
    }
}
