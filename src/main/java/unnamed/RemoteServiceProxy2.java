/*
 * Binder client proxy that sends transaction code 2 with a wrapped context and an options
 * parcelable. It returns the strong binder from the reply, converted to an ObjectWrapper2
 * interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zaaa;

public final class RemoteServiceProxy2 extends ServiceBinder3 {
    public final ObjectWrapper2 createRemoteService(ObjectWrapper3 context, zaaa options) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelWriter.writeWrapper(obtainAndWriteInterfaceToken, context);
        ParcelWriter.writeParcelable(obtainAndWriteInterfaceToken, options);
        Parcel transactAndReadException = Parcel.obtain();
        try {
            this.binder.transact(2, obtainAndWriteInterfaceToken, transactAndReadException, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // the reply is read.
            transactAndReadException.readException();
        } catch (RuntimeException e) {
            transactAndReadException.recycle();
            throw e;
        } finally {
            obtainAndWriteInterfaceToken.recycle();
        }
        ObjectWrapper2 asInterface = ObjectWrapper2.Stub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    public RemoteServiceProxy2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
