/*
 * Completes a service binding. validateAndConnect checks that the binder's interface descriptor
 * matches the one the client expects. It then wraps the binder in the client's service interface,
 * moves the client's state to 4 and notifies the connection callbacks. notifyConnectionFailed
 * forwards a failed ConnectionResult to the client's listener when one is set.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectTask extends ConnectionTask {
    public final IBinder binder;
    public final ServiceClient client;

    public ServiceConnectTask(ServiceClient serviceClient, int i, IBinder iBinder, Bundle bundle) {
        super(serviceClient, i, bundle);
        this.client = serviceClient;
        this.binder = iBinder;
    }

    @Override
    public final boolean validateAndConnect() {
        try {
            Preconditions5.checkNotNull(this.binder);
            String interfaceDescriptor = this.binder.getInterfaceDescriptor();
            // A descriptor mismatch rejects the binder before any interface is created.
            if (!this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
                int length = this.client.getServiceDescriptor().length();
                new StringBuilder(length + 34 + String.valueOf(interfaceDescriptor).length());
                return false;
            }
            ServiceClient serviceClient = this.client;
            IInterface service = serviceClient.createServiceInterface(this.binder);
            if (service != null) {
                // The move to state 4 is accepted only from state 2 or state 3. From any other
                // state the task returns false and no callback is notified.
                if (!serviceClient.compareAndSetState(2, 4, service)) {
                    if (!serviceClient.compareAndSetState(3, 4, service)) {
                        return false;
                    }
                }
                // Resets the stored last connection result to null once the state change has
                // succeeded.
                serviceClient.setLastConnectionResult(null);
                if (serviceClient.getConnectionCallbacks() != null) {
                    serviceClient.getConnectionCallbacks().onConnected();
                }
                return true;
            }
            return false;
        } catch (RemoteException unused) {
            return false;
        }
    }

    @Override
    public final void notifyConnectionFailed(ConnectionResult connectionResult) {
        if (this.client.getConnectionFailedListener() != null) {
            this.client.getConnectionFailedListener().onConnectionFailed(connectionResult);
        }
        System.currentTimeMillis();
    }
}
