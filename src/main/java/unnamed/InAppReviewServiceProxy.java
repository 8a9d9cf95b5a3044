/*
 * Client-side Binder proxy for the Play Core service named by the interface token. The launch call
 * packs a string, a bundle and a callback binder into a parcel and sends it as a one-way
 * transaction.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy implements ReviewService, IInterface {
    public final IBinder binder;

    public InAppReviewServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void launchReviewFlow(String str, Bundle bundle, com.google.android.play.core.review.c cVar) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        obtain.writeString(str);
        int i = ParcelUtils.flag;
        // Writes 1 before the bundle, the usual marker that a non-null Parcelable follows; the
        // bundle is written directly, so it must not be null.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        // The callback travels as a binder, so any answer must come back through it; a one-way
        // call gets no reply parcel.
        obtain.writeStrongBinder(cVar);
        try {
            // one-way call with transaction code 2
            this.binder.transact(2, obtain, null, 1);
        } finally {
            // Recycled in finally, so the parcel returns to the pool even when transact throws.
            obtain.recycle();
        }
    }
}
