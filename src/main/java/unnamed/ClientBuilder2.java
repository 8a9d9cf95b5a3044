/*
 * Supplies the ApiSpec client builder for this connection type; buildClient expects its options
 * argument to be a ClientOptions instance and casts it first.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder2 extends ApiSpec.ClientBuilder {
    @Override
    public final ApiSpec.ConnectionClient buildClient(Context context, Looper looper, ConnectionRequest connectionRequest, Object obj, ApiConnection.ConnectionListener connectionListener, ApiConnection.ConnectionFailedListener connectionFailedListener) {
        ClientOptions clientOptions = (ClientOptions) obj;
        throw null;
    }
}
