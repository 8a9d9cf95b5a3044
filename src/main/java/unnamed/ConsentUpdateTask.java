package unnamed;

import com.pelvalix.translate.google.ad.AdManagerUtils;

import android.os.Bundle;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.vungle.ads.VunglePrivacySettings;

import java.util.ArrayList;

public final class ConsentUpdateTask implements Runnable {
    public final AdManagerUtils owner;
    public final boolean consentEnabled;

    public ConsentUpdateTask(AdManagerUtils adManager, boolean bl) {
        this.owner = adManager;
        this.consentEnabled = bl;
    }

    @Override
    public final void run() {
        AdManagerUtils adManager = this.owner;
        boolean bl = this.consentEnabled;
        try {
            AppLovinPrivacySettings.setDoNotSell(true);
            VunglePrivacySettings.setCCPAStatus(true);
            Bundle bundle = new Bundle();
            AdRequestConfig.Rating rating = AdRequestConfig.Rating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
            ArrayList arrayList = CollectionUtils.listOf(new String[]{""});
            AdRequestConfig.Option option = AdRequestConfig.Option.DEFAULT;
            AdRequestConfig adRequestConfig = new AdRequestConfig(rating, arrayList, option);
            AdRequest adRequest = new AdRequest("", adRequestConfig, bundle);
            AdLoader.load(adManager.context.getApplicationContext(), adRequest, new ConsentCallback(adManager, bl));
            return;
        }
        catch (Exception exception) {
            exception.getMessage();
            return;
        }
    }
}
