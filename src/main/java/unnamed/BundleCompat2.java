/*
 * Looks up a Parcelable in a Bundle by key and its expected class.
 */
package unnamed;

import android.os.Bundle;

public final class BundleCompat2 {
    public static <T> T getParcelable(Bundle bundle, String key, Class<T> classT) {
        return bundle.getParcelable(key, classT);
    }
}
