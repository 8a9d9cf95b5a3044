/*
 * Binder interface that receives one measurement event; onEvent may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzno;

public interface MeasurementEventListener extends IInterface {
    void onEvent(zzno zznoVar) throws RemoteException;
}
