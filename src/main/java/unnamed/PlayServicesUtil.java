/*
 * Checks the presence of an installed package by its name literal. ensurePlayServices turns a
 * nonzero availability status into one of two exceptions. getVersionCode reads the installed
 * version code. isGmsAvailable checks the package's signatures once and caches the answer in
 * sAvailable, with sInitialized as the once-only guard.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public class PlayServicesUtil {

    @Deprecated
    public static final AtomicBoolean sCheckedFlag = new AtomicBoolean();
    public static final AtomicBoolean sUrgentFlag = new AtomicBoolean();
    public static boolean sInitialized = false;
    public static boolean sAvailable = false;

    @Deprecated
    public static void ensurePlayServices(Context context) throws PlayServicesRepairableException, PlayServicesMissingException {
        PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
        // A status of 0 means available and returns normally. Any other value throws.
        int status = availability.checkAvailability(context, 11925000);
        if (status != 0) {
            Intent resolutionIntent = availability.getResolutionIntent(context, status, "");
            StringBuilder sb = new StringBuilder(String.valueOf(status).length() + 46);
            // Without a resolution intent the failure is reported as missing, and with one as
            // repairable.
            if (resolutionIntent == null) {
                throw new PlayServicesMissingException();
            }
            throw new PlayServicesRepairableException("Google Play Services not available");
        }
    }

    @Deprecated
    public static int getVersionCode(Context context) {
        try {
            // A package that is not installed gives 0 instead of an exception.
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
            return 0;
        }
    }

    public static boolean isGmsAvailable(Context context) {
        // The check runs at most once per process, and later calls reuse sAvailable.
        if (!sInitialized) {
            try {
                // Requests signing certificates and signatures.
                PackageInfo packageInfo = CacheHolder.getCache(context).getPackageInfo(Build.VERSION.SDK_INT >= 28 ? 134217792 : 64, "com.google.android.gms");
                SignatureVerifier.init(context);
                // True only when the info exists, does not match with false and does match with
                // true; any other combination stores false.
                sAvailable = (packageInfo == null || SignatureVerifier.matchesSignature(packageInfo, false) || !SignatureVerifier.matchesSignature(packageInfo, true)) ? false : true;
            } catch (PackageManager.NameNotFoundException ignored) {
            } finally {
                // Set even when the lookup throws, so a missing package is remembered as
                // unavailable and never rechecked.
                sInitialized = true;
            }
        }
        // On any build type other than "user" this returns true whatever the signature result.
        return sAvailable || !"user".equals(Build.TYPE);
    }
}
