/*
 * Client-side Binder proxy for a remote service that builds objects from wrapped arguments. Each
 * method fills a request parcel in a fixed order, runs one transaction code (2, 4, 7 or 8), and
 * turns the returned binder into an ObjectWrapper2 interface. The write order must match what the
 * remote side reads for that code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy2
extends BinderProxyBase {
    public ServiceProxy2(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }

    public final ObjectWrapper2 createContext(ObjectWrapper3 objectWrapper, String name, int version) throws RemoteException {
        Parcel request = this.obtainRequest();
        ParcelableWriter.writeInterface(request, objectWrapper);
        request.writeString(name);
        request.writeInt(version);
        // The transaction code picks the remote method: 2 here, 7 for createFeature, 4 for
        // createSurface and 8 for createTileCache.
        Parcel reply = this.transactAndReadReply(2, request);
        ObjectWrapper2 result = ObjectWrapper2.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return result;
    }

    public final ObjectWrapper2 createFeature(ObjectWrapper3 objectWrapper, String name, boolean flag, long value) throws RemoteException {
        Parcel request = this.obtainRequest();
        ParcelableWriter.writeInterface(request, objectWrapper);
        request.writeString(name);
        // Parcels have no boolean writer here, so the flag goes out as an int, 1 for true and 0
        // for false.
        request.writeInt(flag ? 1 : 0);
        request.writeLong(value);
        Parcel reply = this.transactAndReadReply(7, request);
        ObjectWrapper2 result = ObjectWrapper2.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectWrapper2 createSurface(ObjectWrapper3 objectWrapper, String name, int version) throws RemoteException {
        Parcel request = this.obtainRequest();
        ParcelableWriter.writeInterface(request, objectWrapper);
        request.writeString(name);
        request.writeInt(version);
        Parcel reply = this.transactAndReadReply(4, request);
        ObjectWrapper2 result = ObjectWrapper2.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectWrapper2 createTileCache(ObjectWrapper3 objectWrapper, String name, int version, ObjectWrapper3 secondWrapper) throws RemoteException {
        Parcel request = this.obtainRequest();
        ParcelableWriter.writeInterface(request, objectWrapper);
        request.writeString(name);
        request.writeInt(version);
        // A second wrapper is written after the version, so it is read last on the remote side.
        ParcelableWriter.writeInterface(request, secondWrapper);
        Parcel reply = this.transactAndReadReply(8, request);
        ObjectWrapper2 result = ObjectWrapper2.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
