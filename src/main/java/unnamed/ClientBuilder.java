/*
 * Client factory that builds a RemoteServiceClient from the given context, looper, config and
 * listeners, using the fixed value 51. The options argument must be the Empty type, because it is
 * cast, and it is not passed on.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends ApiDefinition.ClientFactory {
  @Override
  public final ApiDefinition.ApiClient buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ApiClientBase.ConnectionListener connectionListener, ApiClientBase.ConnectionFailedListener connectionFailedListener) {
    ApiDefinition.Options.Empty options = (ApiDefinition.Options.Empty) obj;
    return new RemoteServiceClient(context, looper, 51, clientConfig, connectionListener, connectionFailedListener);
  }
}
