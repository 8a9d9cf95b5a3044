/*
 * Finishes a connection attempt for a client registered in ConnectionManager under the attempt's
 * API key. A nonzero result code is reported to that client as a failure. A zero code marks the
 * attempt connected and asks the client for its remote service. It passes account access and
 * scopes when sign-in is required, and connectionless scopes otherwise.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedRunnable implements Runnable {
    public final ConnectionResult connectionResult;
    public final ConnectionAttempt owner;

    public ConnectionFailedRunnable(ConnectionAttempt owner, ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConnectionAttempt attempt = this.owner;
        ConnectionManager manager = attempt.manager;
        ApiDefinition.ConnectionClient client = attempt.client;
        ActionTarget target = (ActionTarget) manager.clientsByKey.get(attempt.apiKey);
        // If no target is registered for the key, the result is dropped without any report.
        if (target != null) {
            ConnectionResult result = this.connectionResult;
            // Zero is ConnectionResult.SUCCESS; every other code goes straight to the target.
            if (result.getErrorCode() != 0) {
                target.onConnectionFailed(result, null);
            } else {
                attempt.connected = true;
                if (client.requiresSignIn()) {
                    if (attempt.connected) {
                        com.google.android.gms.common.internal.IAccountAccessor accessor = attempt.accountAccessor;
                        // Without an account accessor the service request is skipped and nothing
                        // is reported.
                        if (accessor != null) {
                            client.getRemoteService(accessor, attempt.scopes);
                        }
                    }
                } else {
                    try {
                        client.getRemoteService(null, client.getConnectionlessScopes());
                    } catch (SecurityException e) {
                        client.disconnect("Failed to get service from broker.");
                        target.onConnectionFailed(new ConnectionResult(10, null, null), null);
                    }
                }

            }
        }
    }
}
