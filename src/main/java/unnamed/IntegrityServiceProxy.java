/*
 * Binder proxy that sends integrity-token requests to a remote service. requestIntegrityToken
 * builds a parcel containing the interface token, the request bundle and the callback binder, then
 * sends it as a one-way transaction so the answer arrives through the callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntegrityServiceProxy implements IntegrityServiceApi, IInterface {
    public final IBinder binder;

    public IntegrityServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override // unnamed.IntegrityServiceApi
    public final void requestIntegrityToken(Bundle bundle, IntegrityTokenCallback integrityTokenCallback) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
        int marker = ParcelCodec.marker;
        // The 1 marks that a non-null parcelable follows, matching the AIDL convention the
        // receiving side reads before the bundle.
        parcelObtain.writeInt(1);
        bundle.writeToParcel(parcelObtain, 0);
        parcelObtain.writeStrongBinder(integrityTokenCallback);
        try {
            // Code 2 selects the remote method; flag 1 is IBinder.FLAG_ONEWAY, so the call returns
            // without waiting and no reply parcel is needed.
            this.binder.transact(2, parcelObtain, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            parcelObtain.recycle();
        }
    }
}
