/*
 * A Binder-style callback that reports a Google Play services Status as either success or error;
 * both calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface IStatusCallback extends IInterface {

    void onSuccess(Status status) throws RemoteException;

    void onError(Status status) throws RemoteException;
}
