/* Stand-in for the Google Mobile Ads Next-Gen SDK's BaseAdAssetViewContainer (not served here). */
package com.google.android.libraries.ads.mobile.sdk.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdAssetViewContainer extends FrameLayout {
    public BaseAdAssetViewContainer(Context context) {
        super(context);
    }

    public BaseAdAssetViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void destroy() {
        removeAllViews();
    }
}
