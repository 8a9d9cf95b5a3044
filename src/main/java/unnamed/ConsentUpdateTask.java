/*
 * Applies privacy settings to two ad networks and then starts the Google mobile ads SDK. run sets
 * AppLovin's do-not-sell flag and Vungle's CCPA status. It then builds an InitializationConfig
 * with an unspecified content rating, the default personalization state and an empty extras
 * Bundle. Finally it calls MobileAds.initialize with an AdapterInitListener that receives the
 * owner and the consent flag.
 */
package unnamed;

import com.pelvalix.translate.google.ad.AdManagerUtils;

import android.os.Bundle;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.vungle.ads.VunglePrivacySettings;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ConsentUpdateTask implements Runnable {
    public final AdManagerUtils owner;
    public final boolean consentEnabled;

    public ConsentUpdateTask(AdManagerUtils adManager, boolean consentEnabled) {
        this.owner = adManager;
        this.consentEnabled = consentEnabled;
    }

    @Override
    public final void run() {
        AdManagerUtils adManager = this.owner;
        boolean bl = this.consentEnabled;
        try {
            // Both privacy flags are set to true whatever consentEnabled holds, and before
            // MobileAds.initialize runs.
            AppLovinPrivacySettings.setDoNotSell(true, adManager.app);
            VunglePrivacySettings.setCCPAStatus(true);
            Bundle bundle = new Bundle();
            RequestConfiguration.MaxAdContentRating rating = RequestConfiguration.MaxAdContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
            ArrayList arrayList = CollectionsKt.arrayListOf(new String[]{""});
            RequestConfiguration.PublisherPrivacyPersonalizationState option = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
            RequestConfiguration requestConfiguration = new RequestConfiguration(rating, arrayList, option);
            InitializationConfig initializationConfig = new InitializationConfig("", requestConfiguration, bundle);
            // consentEnabled reaches only the AdapterInitListener; the application context comes
            // from the owner's app.
            MobileAds.initialize(adManager.app.getApplicationContext(), initializationConfig, new AdapterInitListener(adManager, bl));
            return;
        }
        catch (Exception exception) {
            exception.getMessage();
            return;
        }
    }
}
