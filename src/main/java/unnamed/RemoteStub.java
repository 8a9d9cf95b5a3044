/*
 * Binder base that attaches itself as the local interface under a descriptor. It checks the
 * interface token on incoming calls, then routes them to handleTransaction.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    public RemoteStub(String str) {
        attachInterface(this, str);
    }

    /**
     * Throws BadParcelableException when unread bytes remain, with the count appended to the
     * message; for example, 8 leftover bytes fail and 0 passes.
     */
    public static void enforceFullyConsumed(Parcel parcel) {
        int state = ParcelSupport.state;
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(KmsAeadKeyParser.appendNumber(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Subclasses override this to handle call codes. Only the code and the incoming parcel reach
     * it, not the reply parcel or the flags.
     */
    public boolean handleTransaction(int i, Parcel parcel) throws RemoteException {
        throw null;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean handled;
        // Codes above the last call transaction are left to Binder itself
        if (i > 16777215) {
            handled = super.onTransact(i, parcel, parcel2, i2);
        } else {
            // Codes up to 16777215 have to start with this stub's descriptor, or enforceInterface
            // throws; handled stays false, so handleTransaction runs next.
            parcel.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        // Codes that Binder itself handled stop here; everything else falls through to
        // handleTransaction.
        if (handled) {
            return true;
        }
        return handleTransaction(i, parcel);
    }
}
