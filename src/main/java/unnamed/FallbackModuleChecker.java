/*
 * Works out once whether a fallback authentication module can be used and caches the result in a
 * static byte shared by all instances. Later calls return the cached value without asking the
 * services again.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FallbackModuleChecker extends Tasks2 {
    /**
     * 1 means not yet resolved; resolveStatus stores 2, 3 or 4 as its outcome.
     */
    public static byte cachedStatus = 1;

    public FallbackModuleChecker(Context context, ClientConfig clientConfig, ClientConfig.Callbacks callbacks, Tasks2.Options options) {
        super(context, clientConfig, callbacks, options);
    }

    public final synchronized int resolveStatus() {
        byte b = cachedStatus;
        if (b == 1) {
            Context context = this.context;
            PlayServices playServices = PlayServices.INSTANCE;
            int availabilityCode = playServices.getAvailabilityCode(context, 12451000);
            // A zero availability code gives 4. Otherwise the result is 3 only when no error
            // dialog exists for the code and the fallback module check returns nonzero; any other
            // case gives 2.
            if (availabilityCode == 0) {
                b = 4;
                cachedStatus = 4;
            } else if (playServices.getErrorDialog(context, availabilityCode, null) == null && DynamiteModule.a(context, "com.google.android.gms.auth.api.fallback") != 0) {
                b = 3;
                cachedStatus = 3;
            } else {
                b = 2;
                cachedStatus = 2;
            }
        }
        return b;
    }
}
