/*
 * Builds a ServiceClientImpl from the given context, looper, settings and both ActionTarget
 * arguments, as this API's ClientBuilder.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory4 extends ApiSpec.ClientBuilder {
    @Override
    public final ApiSpec.ConnectionClient buildClient(Context context, Looper looper, ClientSettings settings, Object obj, ActionTarget actionTarget, ActionTarget actionTarget2) {
        ApiOptions options = (ApiOptions) obj;
        return new ServiceClientImpl(context, looper, settings, actionTarget, actionTarget2);
    }
}
