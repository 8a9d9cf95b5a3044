/*
 * Passes all nine constructor arguments, unchanged and in the same order, to its superclass
 * constructor, and declares no fields or methods of its own.
 */
package unnamed;

import android.content.Context;

public final class AdsMobileSdkAdapter extends ads_mobile_sdk.ys {
    public AdsMobileSdkAdapter(Context context, AdCoroutineScope scope, RequestHandler requestHandler,
            ads_mobile_sdk.xo0 csv, AdEnvironment environment, ads_mobile_sdk.ey0 tracker,
            ads_mobile_sdk.a83 adLoader, ads_mobile_sdk.i0 initializer, ads_mobile_sdk.l2 logger) {
        super(context, scope, requestHandler, csv, environment, tracker, adLoader, initializer, logger);
    }
}
