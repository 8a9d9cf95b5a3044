/*
 * Forwards a click on a native ad view to one of two static NativeAd methods, chosen by the
 * selector given at construction.
 */
package unnamed;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int selector;
    public final NativeAd nativeAd;

    public NativeAdClickListener(NativeAd nativeAd, int n) {
        this.selector = n;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 calls NativeAd.b and every other value calls NativeAd.a, each with the ad and
        // the clicked view.
        switch (this.selector) {
            default: {
                NativeAd.a(this.nativeAd, view);
                return;
            }
            case 0: 
        }
        NativeAd.b(this.nativeAd, view);
    }
}
