/*
 * Base for Binder objects that attach themselves as the local interface under a given descriptor
 * and pass incoming transactions on to handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceStub extends Binder implements IInterface {
    public RemoteInterfaceStub(String str) {
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 lie past Binder's last user transaction code and go to Binder's own
        // handling first. If Binder does not claim them, they still fall through to
        // handleTransaction.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // User transaction codes must carry the matching interface token; enforceInterface
            // throws a SecurityException when the token differs.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2);
    }

    public abstract boolean handleTransaction(int i, Parcel parcel, Parcel parcel2);
}
