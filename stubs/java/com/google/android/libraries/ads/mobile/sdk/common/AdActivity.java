/* Stand-in for the Google Mobile Ads Next-Gen SDK's AdActivity (not served here); never started, as no ad fills. */
package com.google.android.libraries.ads.mobile.sdk.common;

import android.app.Activity;

public class AdActivity extends Activity {
}
