/* Stand-in for the Google Mobile Ads Next-Gen SDK's BannerAd (not served here); none is ever loaded. */
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.Ad;

public interface BannerAd extends Ad {
}
