/*
 * Client-side binder proxy for a certificate service. Each method fills a data parcel, sends it
 * with a fixed transaction code (6, 5 or 7), reads the reply and recycles it. Parcelable arguments
 * are written behind a leading 1, and boolean replies are read as ints.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzp;
import com.google.android.gms.common.zzr;
import com.google.android.gms.common.zzt;

public final class GoogleServiceProxy extends BaseBinderProxy implements CertificatesApi {
    public GoogleServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final zzr fetchCertificateInfo(zzp request) throws RemoteException {
        Parcel data = this.obtainData();
        int marker = ParcelableWriter.marker;
        // 1 flags a non-null parcelable ahead of its contents
        data.writeInt(1);
        request.writeToParcel(data, 0);
        // Transaction code 6 selects this call on the remote side, and the reply is decoded with
        // zzr.CREATOR.
        Parcel reply = this.transact(6, data);
        zzr result = (zzr)ParcelableWriter.readParcelable(reply, zzr.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean checkCertificate(zzt query, ObjectWrapper3 wrapper) throws RemoteException {
        Parcel data = this.obtainData();
        int marker = ParcelableWriter.marker;
        data.writeInt(1);
        query.writeToParcel(data, 0);
        // The binder is written after the query, so the argument order must match the order in
        // which the service reads them.
        ParcelableWriter.writeStrongBinder(data, wrapper);
        Parcel reply = this.transact(5, data);
        boolean z = true;
        // Any nonzero reply int means true.
        if(reply.readInt() == 0) {
            z = false;
        }
        reply.recycle();
        return z;
    }

    @Override
    public final boolean isServiceReady() throws RemoteException {
        Parcel reply = this.transact(7, this.obtainData());
        int marker = ParcelableWriter.marker;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }
}
