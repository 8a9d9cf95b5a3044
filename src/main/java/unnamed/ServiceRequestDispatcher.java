/*
 * Makes one remote call. The string argument and a CallbackStub built from callbackSource and
 * callbackHandler are written, in that order, into a parcel from the service proxy, which is then
 * sent as transaction 28. All three fields must be set with matching types before accept runs, or
 * the casts fail.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceRequestDispatcher implements RemoteTaskCall {

    public Object callbackSource;
    public Object argument;
    public Object callbackHandler;

    @Override
    public void accept(Object client, Object taskSource) throws RemoteException {
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        BaseServiceProxy service = (ServiceProxy) ((ServiceClient) client).getService();
        CallbackStub callback = new CallbackStub((CallbackSource) callbackSource, (CallbackHandler) callbackHandler);
        String argument = (String) this.argument;
        Parcel parcel = service.obtainParcel();
        parcel.writeString(argument);
        ParcelHelper.writeStrongInterface(parcel, callback);
        service.transact(28, parcel);
    }
}
