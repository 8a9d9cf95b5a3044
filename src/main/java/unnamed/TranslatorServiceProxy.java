/*
 * Client-side Binder proxy whose two calls each marshal two interface objects, a string and an
 * int, send them under transaction code 2 or 3, and unwrap the returned binder as an
 * ObjectWrapper2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TranslatorServiceProxy extends BinderProxyBase {
    public final ObjectWrapper2 requestTranslator(ObjectWrapper3 objectWrapper, String str, int i, ObjectWrapper3 objectWrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelableWriter.writeInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelableWriter.writeInterface(data, objectWrapper2);
        // The write order above must match the order the service reads; the reply is recycled only
        // after its binder has been read.
        Parcel reply = transactAndReply(2, data);
        ObjectWrapper2 asInterface = ObjectWrapper2.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final ObjectWrapper2 requestTranslatorV2(ObjectWrapper3 objectWrapper, String str, int i, ObjectWrapper3 objectWrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelableWriter.writeInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelableWriter.writeInterface(data, objectWrapper2);
        // Same as requestTranslator except for transaction code 3.
        Parcel reply = transactAndReply(3, data);
        ObjectWrapper2 asInterface = ObjectWrapper2.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public TranslatorServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
