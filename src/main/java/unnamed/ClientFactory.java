/*
 * Builds the ServiceClient for an API descriptor, passing the context, looper and config through
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends ApiDescriptor.ClientBuilder {
    @Override
    public final ApiDescriptor.ConnectionClient buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ApiConnection.ConnectionCallbacks connectionCallbacks, ApiConnection.ConnectionFailedListener connectionFailedListener) {
        // obj must be an ImmutableOptions and both listener arguments must be ClientCallbacks, or
        // these casts throw ClassCastException.
        return new ServiceClient(context, looper, clientConfig, (ImmutableOptions) obj, (ClientCallbacks) connectionCallbacks, (ClientCallbacks) connectionFailedListener);
    }
}
