/*
 * Writes the request parcelable into a parcel from the service proxy and sends it as a one-way
 * binder transaction with code 1 and flag 1 (FLAG_ONEWAY), so there is no reply parcel. It then
 * completes the task with null.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zab;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRemoteCall implements ApiTask {
    public final zab request;

    public TaskRemoteCall(zab request) {
        this.request = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        RemoteServiceProxy serviceProxy = (RemoteServiceProxy) ((RemoteClient) obj).getService();
        Parcel parcel = serviceProxy.obtainParcel();
        ParcelWriter.writeParcelable(parcel, this.request);
        try {
            serviceProxy.binder.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
        taskCompletionSource.setResult(null);
    }
}
