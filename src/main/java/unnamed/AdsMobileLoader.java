/*
 * Concrete loader that passes its context, scope, request handler, loader configuration and the
 * ads SDK collaborators unchanged to the ads_mobile_sdk.ys superclass, adding no behavior of its
 * own.
 */
package unnamed;

import android.content.Context;

public final class AdsMobileLoader extends ads_mobile_sdk.ys {
    public AdsMobileLoader(Context context, LoaderScope scope, RequestHandler requestHandler,
                           ads_mobile_sdk.xo0 adComponents, LoaderConfig loaderConfig,
                           ads_mobile_sdk.ey0 adEnvironment, ads_mobile_sdk.a83 adTracker,
                           ads_mobile_sdk.i0 adSettings, ads_mobile_sdk.l2 adLogger) {
        super(context, scope, requestHandler, adComponents, loaderConfig, adEnvironment, adTracker, adSettings, adLogger);
    }
}
