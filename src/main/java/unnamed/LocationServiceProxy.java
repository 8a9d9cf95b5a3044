/*
 * Client-side Binder proxy for a location service. Each call obtains a Parcel, writes the
 * interface descriptor and writes every Parcelable argument as a 1 marker followed by its fields.
 * It then writes callback binders with writeStrongBinder and sends a fixed transaction code.
 * Methods with no result use transactNoResult. The two current-location methods use transact, read
 * a binder from the reply and wrap it as a CallbackService.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;

public final class LocationServiceProxy extends BaseBinderProxy implements ILocationService {
    @Override // unnamed.ILocationService
    public final void requestLocationUpdates(zzee locationRequestInternal, LocationRequest locationRequest, LocationCallbackBinder locationCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        int i = ParcelHelper.token;
        // The 1 tells the receiving side that a non-null Parcelable follows. The write order must
        // match the order the service reads, so arguments cannot be reordered, and a null argument
        // throws NullPointerException here.
        parcel.writeInt(1);
        locationRequestInternal.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        locationRequest.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(locationCallback);
        // The code 88 here and 89 in removeLocationUpdates select the call on the service side;
        // changing either sends the parcel to a different handler.
        transactNoResult(88, parcel);
    }

    @Override // unnamed.ILocationService
    public final void removeLocationUpdates(zzee locationRequestInternal, LocationCallbackBinder locationCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        int i = ParcelHelper.token;
        parcel.writeInt(1);
        locationRequestInternal.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(locationCallback);
        transactNoResult(89, parcel);
    }

    @Override // unnamed.ILocationService
    public final CallbackService getCurrentLocation(CurrentLocationRequest currentLocationRequest, zzee locationRequestInternal) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        int i = ParcelHelper.token;
        parcel.writeInt(1);
        currentLocationRequest.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        locationRequestInternal.writeToParcel(parcel, 0);
        // Unlike the void calls, this one needs the reply parcel to read the returned binder.
        Parcel reply = transact(92, parcel);
        IBinder binder = reply.readStrongBinder();
        int stubToken = CallbackService.Stub.token;
        CallbackService service;
        // A null binder in the reply becomes a null result rather than an error.
        if (binder == null) {
            service = null;
        } else {
            // queryLocalInterface returns the service's own object when it lives in this process,
            // and that object is used directly. Otherwise the binder is wrapped in a
            // CallbackServiceProxy for the ICancelToken interface.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            service = local instanceof CallbackService ? (CallbackService) local : new CallbackServiceProxy(binder, "com.google.android.gms.common.internal.ICancelToken");
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return service;
    }

    @Override // unnamed.ILocationService
    public final CallbackService getCurrentLocationLegacy(CurrentLocationRequest currentLocationRequest, CurrentLocationCallbackBinder locationCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        int i = ParcelHelper.token;
        parcel.writeInt(1);
        currentLocationRequest.writeToParcel(parcel, 0);
        // This variant passes its result callback as a binder instead of a second request object,
        // and it decodes the reply the same way getCurrentLocation does.
        parcel.writeStrongBinder(locationCallback);
        Parcel reply = transact(87, parcel);
        IBinder binder = reply.readStrongBinder();
        int stubToken = CallbackService.Stub.token;
        CallbackService service;
        if (binder == null) {
            service = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            service = local instanceof CallbackService ? (CallbackService) local : new CallbackServiceProxy(binder, "com.google.android.gms.common.internal.ICancelToken");
        }
        reply.recycle();
        return service;
    }

    @Override // unnamed.ILocationService
    public final void flushLocations(zzei flushRequest) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        int i = ParcelHelper.token;
        parcel.writeInt(1);
        flushRequest.writeToParcel(parcel, 0);
        transactNoResult(59, parcel);
    }

    public LocationServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
