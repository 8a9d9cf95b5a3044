/*
 * Binder interface exchanging one Bundle request for one Bundle reply, throwing RemoteException on
 * failure.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteBundleService extends IInterface {
    Bundle handleRequest(Bundle bundle) throws RemoteException;
}
