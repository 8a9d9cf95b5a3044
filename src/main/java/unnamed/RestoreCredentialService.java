/*
 * A Binder interface for clearing, creating and reading restore credentials. Stub is the
 * service-side base class, and its nested Proxy2 is the client side. Each proxy method obtains a
 * Parcel, writes the interface token, a presence flag, the request's parcelable body and the
 * callback's binder, and then passes the parcel to handleTransaction with that method's code. The
 * methods return nothing, so any reply has to come through the callback object.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest;

public interface RestoreCredentialService extends IInterface {
    void clearRestoreCredential(ClearRestoreCredentialRequest clearRestoreCredentialRequest, ClearCredentialCallbackStub clearCredentialCallbackStub) throws RemoteException;

    void createRestoreCredential(CreateRestoreCredentialRequest createRestoreCredentialRequest, CreateRestoreCredentialCallback createRestoreCredentialCallback) throws RemoteException;

    void getRestoreCredential(GetRestoreCredentialRequest getRestoreCredentialRequest, GetRestoreCredentialCallback getRestoreCredentialCallback) throws RemoteException;

    abstract class Stub extends RemoteStub implements RestoreCredentialService {
        public static final int DESCRIPTOR_VERSION;

        static {
            DESCRIPTOR_VERSION = 0;
        }

        protected Stub() {
            super(null);
        }

        public static final class Proxy2 extends ProxyBase implements RestoreCredentialService {
            public Proxy2(IBinder iBinder) {
                super(iBinder);
            }

            @Override // unnamed.RestoreCredentialService
            public final void clearRestoreCredential(ClearRestoreCredentialRequest clearRestoreCredentialRequest, ClearCredentialCallbackStub clearCredentialCallbackStub) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                // The token written here must match the descriptor the service enforces when it
                // reads the parcel, or the call is rejected.
                parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
                int i = ParcelUtil.FLAGS;
                // Under the usual AIDL convention, 1 tells the receiver that a non-null request
                // follows, and the receiver reads this flag before unmarshalling the body.
                parcel.writeInt(1);
                // Flags of 0 mark an ordinary argument rather than a return value.
                clearRestoreCredentialRequest.writeToParcel(parcel, 0);
                // The callback goes in as a binder reference so the service can call it back
                // across processes.
                parcel.writeStrongBinder(clearCredentialCallbackStub);
                // Code 4 selects clear, while create uses 3 and get uses 2. Each code must match
                // the service's dispatch for that method.
                handleTransaction(4, parcel);
            }

            @Override // unnamed.RestoreCredentialService
            public final void createRestoreCredential(CreateRestoreCredentialRequest createRestoreCredentialRequest, CreateRestoreCredentialCallback createRestoreCredentialCallback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
                int i = ParcelUtil.FLAGS;
                parcel.writeInt(1);
                createRestoreCredentialRequest.writeToParcel(parcel, 0);
                parcel.writeStrongBinder(createRestoreCredentialCallback);
                handleTransaction(3, parcel);
            }

            @Override // unnamed.RestoreCredentialService
            public final void getRestoreCredential(GetRestoreCredentialRequest getRestoreCredentialRequest, GetRestoreCredentialCallback getRestoreCredentialCallback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
                int i = ParcelUtil.FLAGS;
                parcel.writeInt(1);
                getRestoreCredentialRequest.writeToParcel(parcel, 0);
                parcel.writeStrongBinder(getRestoreCredentialCallback);
                handleTransaction(2, parcel);
            }
        }
    }
}
