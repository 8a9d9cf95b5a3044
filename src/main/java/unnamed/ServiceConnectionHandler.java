/*
 * Handles two message codes for a supervisor's service connections, each under the lock on its
 * connection map so other threads do not change records at the same time. Code 0 unbinds and drops
 * a connection that has no clients left, and code 1 delivers a disconnect for a connection still
 * in state 3. Any other code returns false, which leaves the message for other handling.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

public final class ServiceConnectionHandler implements Handler.Callback {
    public final ConnectionSupervisor connectionManager;

    public ServiceConnectionHandler(ConnectionSupervisor connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                ConnectionSupervisor supervisor = this.connectionManager;
                synchronized (supervisor.connections) {
                    ConnectionKey key = (ConnectionKey) msg.obj;
                    ServiceConnectionRecord record = (ServiceConnectionRecord) supervisor.connections.get(key);
                    // A record that gained clients again before this message ran is kept as it is.
                    if (record != null && record.clients.isEmpty()) {
                        if (record.bound) {
                            // Pending code-1 messages for this key are removed before the unbind
                            // so no disconnect is delivered for it afterward.
                            record.supervisor.handler.removeMessages(1, record.key);
                            record.supervisor.connectionTracker.unbindService(record.supervisor.context, record);
                            record.bound = false;
                            record.state = 2;
                        }
                        // The record leaves the map even when it was not bound.
                        supervisor.connections.remove(key);
                    }
                }
                return true;
            }
            case 1: {
                ConnectionSupervisor supervisor = this.connectionManager;
                synchronized (supervisor.connections) {
                    ConnectionKey key = (ConnectionKey) msg.obj;
                    ServiceConnectionRecord record = (ServiceConnectionRecord) supervisor.connections.get(key);
                    // Only a record still in state 3 gets the disconnect; in any other state this
                    // message does nothing.
                    if (record != null && record.state == 3) {
                        String keyText = String.valueOf(key);
                        new StringBuilder(keyText.length() + 47);
                        new Exception();

                        ComponentName componentName = record.componentName;
                        if (componentName == null) {
                            key.getClass();
                            componentName = null;
                        }
                        if (componentName == null) {
                            key.getClass();
                            // Without a recorded component name, a placeholder with package
                            // com.google.android.gms and class unknown is passed instead.
                            componentName = new ComponentName("com.google.android.gms", "unknown");
                        }
                        record.onServiceDisconnected(componentName);
                    }
                }
                return true;
            }
            default:
                return false;
        }
    }
}
