package unnamed;

import com.pelvalix.translate.google.utils.FoldableScreenHelper;

/**
 * The home tab's fold listener: the native ad is laid out again, since isLargeScreen decides
 * whether it shows its media.
 */
public final class FoldStateCallback implements FoldableScreenHelper.FoldStateListener {
    public final TranslateTypeHost host;

    public FoldStateCallback(TranslateTypeHost host) {
        this.host = host;
    }

    @Override
    public final void onFoldStateChanged(FoldableScreenHelper.FoldState state,
            FoldableScreenHelper.HingeOrientation orientation) {
        if (host.isAdded() && host.nativeAd != null && host.nativeAdView != null) {
            host.populateNativeAd(host.nativeAd, host.nativeAdView);
        }
    }
}
