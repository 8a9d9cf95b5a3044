/*
 * Builds a RemoteServiceClient for a service API that takes no options, passing the fixed value
 * 308, the settings and both action targets.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilderFactory extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.ConnectionClient buildClient(Context context, Looper looper, ClientSettings settings, Object obj, ActionTarget firstTarget, ActionTarget secondTarget) {
        ServiceApi.Options.None options = (ServiceApi.Options.None) obj;
        return new RemoteServiceClient(context, looper, 308, settings, firstTarget, secondTarget);
    }
}
