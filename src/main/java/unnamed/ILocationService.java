/*
 * Binder interface for a location service that requests the current location, starts and removes
 * location updates with a zzee holder, and flushes locations. Each call may throw RemoteException
 * across the process boundary.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;

public interface ILocationService extends IInterface {
    @Deprecated
    void flushLocations(zzei request) throws RemoteException;

    CallbackService getCurrentLocation(CurrentLocationRequest currentLocationRequest, zzee holder) throws RemoteException;

    @Deprecated
    CallbackService getCurrentLocationLegacy(CurrentLocationRequest currentLocationRequest, LegacyLocationCallback callback) throws RemoteException;

    void removeLocationUpdates(zzee holder, StatusCallback callback) throws RemoteException;

    void requestLocationUpdates(zzee holder, LocationRequest locationRequest, StatusCallback callback) throws RemoteException;
}
