/*
 * Client-side binder proxy. Each method writes its arguments into a parcel in a fixed order and
 * sends it with its own transaction code: 1 start download, 2 request patch, 4 send bundle, 5
 * notify download list. The remote side must read them in that order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class SplitInstallServiceProxy extends RemoteServiceInterface implements HsdpService {
    public SplitInstallServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void notifyDownloadList(String name, ArrayList list) throws RemoteException {
        // The parcel comes from obtainParcel and is sent and recycled in one step by
        // transactAndRecycle, so it must not be used after that call.
        Parcel parcel = obtainParcel();
        parcel.writeString(name);
        parcel.writeTypedList(list);
        transactAndRecycle(5, parcel);
    }

    @Override
    public final void requestPatch(String first, String second, String third, Bundle bundle, com.google.android.play.core.hsdp.service.b callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        int flag = ParcelHelper.FLAG;
        // The 1 marks a present Bundle ahead of its contents. A null bundle throws
        // NullPointerException at writeToParcel.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // The callback goes as a binder object so the remote side can call back.
        parcel.writeStrongBinder(callback);
        transactAndRecycle(2, parcel);
    }

    @Override
    public final void sendBundle(Bundle bundle, BundleCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        int flag = ParcelHelper.FLAG;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) callback);
        transactAndRecycle(4, parcel);
    }

    @Override
    public final void startDownload(String name, ArrayList list, DownloadCallbackBinder callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(name);
        parcel.writeTypedList(list);
        int flag = ParcelHelper.FLAG;
        // Unlike the bundle methods, no presence marker is written before the callback binder.
        parcel.writeStrongBinder(callback);
        transactAndRecycle(1, parcel);
    }
}
