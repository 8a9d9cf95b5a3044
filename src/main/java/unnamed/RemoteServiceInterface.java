/*
 * Base for a Binder client proxy: holds the remote IBinder and interface descriptor, creates
 * request parcels stamped with that descriptor, and sends them as one-way calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceInterface implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceInterface(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        // The interface token lets the receiving side check which interface the call is meant for.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final void transactAndRecycle(int code, Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait and no reply parcel is
            // passed. The parcel is recycled in finally even when transact throws, so callers must
            // not use it afterwards.
            this.binder.transact(code, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
