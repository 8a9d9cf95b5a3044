/*
 * Bridges Android service binding callbacks to a ServiceConnector: each callback logs the
 * component name, then posts a task to the connector's handler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionListener implements ServiceConnection {
    public final ServiceConnector connector;

    public ServiceConnectionListener(ServiceConnector owner) {
        connector = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        ServiceConnector client = connector;
        client.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // Work is posted rather than run inline, so it runs on the handler's thread in the order
        // the callbacks arrive.
        ServiceConnectedTask task = new ServiceConnectedTask(this, service);
        client.getHandler().post(task);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceConnector client = connector;
        client.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        // Disconnection posts a BinderDeathUnlinker built from this listener.
        BinderDeathUnlinker task = new BinderDeathUnlinker(this);
        client.getHandler().post(task);
    }
}
