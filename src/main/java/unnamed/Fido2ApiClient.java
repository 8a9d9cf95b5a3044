/*
 * Client for the FIDO2 service API; the static API descriptor is built once at class load from its
 * name, a client builder and a fresh key, and the constructor forwards everything to Tasks2.
 */
package unnamed;

import android.content.Context;

public final class Fido2ApiClient extends Tasks2<ServiceApi.Options.None> {
    public static final ServiceApi API;

    static {
        ServiceApi.Key key = new ServiceApi.Key<>();
        API = new ServiceApi<>("Fido.FIDO2_API", new Fido2ClientBuilder(), key);
    }

    public Fido2ApiClient(Context context, ServiceApi api, ServiceApi.Options options, Tasks2.Config settings) {
        super(context, api, options, settings);
    }
}
