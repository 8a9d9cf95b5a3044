/*
 * Implements ServiceApi.ConnectionClient and Android's ServiceConnection while declaring no
 * members of its own.
 */
package unnamed;

import android.content.ServiceConnection;

public final class ServiceBinder2 implements ServiceApi.ConnectionClient, ServiceConnection {
}
