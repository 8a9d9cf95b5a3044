/*
 * An API client whose shared API descriptor, named "ClientNotification.API", is built once at
 * class load with its own client key and a ClientConverter. The constructor passes everything to
 * Tasks2.
 */
package unnamed;

import android.content.Context;

public final class NotificationClient extends Tasks2 {
    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        ClientConverter clientConverter = new ClientConverter();
        API = new Api<>("ClientNotification.API", clientConverter, clientKey);
    }

    public NotificationClient(Context context, Api api, Api.ApiOptions options, Tasks2.Builder builder) {
        super(context, api, options, builder);
    }
}
