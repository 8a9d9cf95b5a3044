/*
 * Static wrappers around single Android platform calls: a class loader that looks in its own dex
 * path before its parent, a no-op, disabling text classification, showing the safe-browsing
 * interstitial, and letting an activity appear above the lock screen.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;
import android.webkit.SafeBrowsingResponse;

import androidx.activity.ComponentActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class SystemUiHelper {
    public static DelegateLastClassLoader createLoader(final ClassLoader parent, final String dexPath) {
        // The constructor takes dexPath first and parent second, the reverse of this method's
        // parameter order.
        return new DelegateLastClassLoader(dexPath, parent);
    } // createLoader

    public static void noOp() {}

    public static void disableTextClassifier(ads_mobile_sdk.ct0 params) {
        params.setTextClassifier(TextClassifier.NO_OP);
    } // disableTextClassifier

    public static void showInterstitialPage(SafeBrowsingResponse response) {
        response.showInterstitial(true);
    } // showInterstitialPage

    public static void showOverLockScreen(ComponentActivity activity) {
        activity.setShowWhenLocked(true);
    } // showOverLockScreen

} // class
