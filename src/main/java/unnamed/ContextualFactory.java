/*
 * Declares one method that builds an object from a context together with native ad options and
 * assets.
 */
package unnamed;

import android.content.Context;

public interface ContextualFactory {
    Object resolve(Context context, ads_mobile_sdk.ne nativeAdOptions, ads_mobile_sdk.mf publisherNativeAdAssets);
}
