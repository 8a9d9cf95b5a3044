/*
 * Forwards service binding callbacks to a ConnectionHelper. Each callback logs the component name,
 * then posts a runnable to the helper's handler, so the real connect and disconnect handling runs
 * later on that handler's thread. The connected runnable carries the received IBinder; the
 * disconnected one carries only this connection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ConnectionHelper helper;

    public ServiceConnectionImpl(ConnectionHelper connectionHelper) {
        this.helper = connectionHelper;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ConnectionHelper connectionHelper = this.helper;
        connectionHelper.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        connectionHelper.getHandler().post(new ConnectedRunnable(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ConnectionHelper connectionHelper = this.helper;
        connectionHelper.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        connectionHelper.getHandler().post(new DisconnectedRunnable(this));
    }
}
