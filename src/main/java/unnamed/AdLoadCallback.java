/*
 * Receives the banner-loaded event for the conversation detail screen and either hands the banner
 * to the activity or destroys it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.pelvalix.translate.google.ad.BannerAdManager;
import com.pelvalix.translate.google.module.history.ConversationHistoryDetailActivity;

/**
 * Keeps the loaded banner only while the conversation detail screen is alive.
 */
public final class AdLoadCallback implements BannerAdManager.BannerAdListener {
    public final ConversationHistoryDetailActivity activity;

    public AdLoadCallback(ConversationHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerLoaded() {
        ConversationHistoryDetailActivity activity = this.activity;
        AdView loadedAdView = null;
        ViewGroup container = activity.adContainer;
        // The banner is taken to be the container's first child; a missing or empty container
        // leaves loadedAdView null.
        if (container != null && container.getChildCount() > 0) {
            loadedAdView = (AdView) container.getChildAt(0);
        }
        // While the activity is alive, it keeps the banner reference in adView and makes the
        // container visible.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.adView = loadedAdView;
            activity.adContainer.setVisibility(View.VISIBLE);
            return;
        }
        // A finishing or destroyed activity will not show the banner, so it is destroyed here to
        // release it instead of leaving it attached to a dead screen.
        if (loadedAdView != null) {
            loadedAdView.destroy();
        }
    }
}
