/*
 * Remote interface to a measurement service. It declares calls for logging events, setting and
 * reading user and conditional properties, session and data lifecycle, and app-instance data. As
 * an IInterface it is meant for Binder calls, so every method declares RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {
    /**
     * Most methods take a zzt argument; the only ones that do not are computeEventBytes,
     * logTimedEvent, getFilteredUserProperties and getConditionalUserProperties.
     */
    void setDefaultEventParameters(Bundle bundle, zzt zztVar) throws RemoteException;
    void logEvent(zzba zzbaVar, zzt zztVar) throws RemoteException;
    String getAppInstanceId(zzt zztVar) throws RemoteException;
    /**
     * This is the only method that takes a MeasurementEventListener, passed along with a zzt and a
     * zznm.
     */
    void registerListener(zzt zztVar, zznm zznmVar, MeasurementEventListener listener) throws RemoteException;
    void resetData(zzt zztVar) throws RemoteException;
    void updateConditionalProperty(zzt zztVar, zzaf zzafVar) throws RemoteException;
    void performSync(zzt zztVar) throws RemoteException;
    /**
     * This is the only method that returns raw bytes, built from an event and a string.
     */
    byte[] computeEventBytes(zzba zzbaVar, String str) throws RemoteException;
    void setUserProperty(zzok zzokVar, zzt zztVar) throws RemoteException;
    List getUserProperties(String str, String str2, boolean z, zzt zztVar) throws RemoteException;
    /**
     * This is the only method that takes a long, together with three strings.
     */
    void logTimedEvent(long j, String str, String str2, String str3) throws RemoteException;
    void clearData(zzt zztVar) throws RemoteException;
    List getFilteredUserProperties(String str, String str2, String str3, boolean z) throws RemoteException;
    void beginSession(zzt zztVar) throws RemoteException;
    void endSession(zzt zztVar) throws RemoteException;
    List getConditionalUserProperties(String str, String str2, String str3) throws RemoteException;
    void logEvents(zzah zzahVar, zzt zztVar) throws RemoteException;
    /**
     * The list is raw, so the interface does not fix its element type.
     */
    void setUserPropertyBatch(zzt zztVar, List list) throws RemoteException;
    zzam getAppInstanceInfo(zzt zztVar) throws RemoteException;
    List getConditionalUserPropertiesByOrigin(String str, String str2, zzt zztVar) throws RemoteException;
    void uploadPendingData(zzt zztVar) throws RemoteException;
    void clearConditionalProperties(zzt zztVar) throws RemoteException;
    void onAppBackground(zzt zztVar) throws RemoteException;
}
