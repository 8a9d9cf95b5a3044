/*
 * A Runnable that, when run, passes the stored l instance and initialization listener to l.b for
 * code 0, or to l.a for any other code.
 */
package unnamed;

import com.applovin.impl.sdk.l;
import com.applovin.sdk.AppLovinSdk;

public final class SdkInitRunnable implements Runnable {
    public final int type;
    public final l sdk;
    public final AppLovinSdk.SdkInitializationListener listener;

    public SdkInitRunnable(l sdk, AppLovinSdk.SdkInitializationListener sdkInitializationListener, int i) {
        this.type = i;
        this.sdk = sdk;
        this.listener = sdkInitializationListener;
    }

    @Override
    public final void run() {
        int i = this.type;
        AppLovinSdk.SdkInitializationListener sdkInitializationListener = this.listener;
        l sdk = this.sdk;
        // Both values are forwarded as given; this class checks neither for null.
        switch (i) {
            case 0:
                l.b(sdk, sdkInitializationListener);
                return;
            default:
                l.a(sdk, sdkInitializationListener);
                return;
        }
    }
}
