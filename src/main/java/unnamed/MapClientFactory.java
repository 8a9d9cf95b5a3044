/*
 * Builder the API framework calls to create a location client; it takes the no-options type and
 * passes context, looper, config and both listeners straight to the client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class MapClientFactory extends ApiDefinition.ClientBuilder {
    @Override // unnamed.ApiDefinition.ClientBuilder
    public final ApiDefinition.ConnectionClient buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ActionTarget listener, ActionTarget listener2) {
        ApiDefinition.Options.None options = (ApiDefinition.Options.None) obj;
        return new LocationClient(context, looper, clientConfig, listener, listener2);
    }
}
