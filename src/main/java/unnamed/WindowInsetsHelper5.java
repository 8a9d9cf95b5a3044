/*
 * Static wrappers over SdkExtensions.getExtensionVersion for extension 33 and over the
 * WindowInsetsAnimation constructor. NewApi lint is suppressed, so callers must check the platform
 * level themselves.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

@SuppressLint("NewApi")
public final class WindowInsetsHelper5 {
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(33);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

}
