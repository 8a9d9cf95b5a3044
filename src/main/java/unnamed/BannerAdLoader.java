/*
 * Loads an adaptive banner sized to the screen width. loadBannerAd returns silently when ads are
 * disabled or memory is low, and otherwise starts at retry count 0. loadBannerAdWithUnit builds an
 * AdView and a banner request from one shared config and sends them to the SDK's loader. It passes
 * the retry count, container, view and caller's Callback to AdLoadCallback3.
 */
package unnamed;

import com.pelvalix.translate.google.ad.AdManagerUtils;

import ads_mobile_sdk.vi0;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class BannerAdLoader {

    public final void loadBannerAd(BaseToolbarActivity activity, ViewGroup bannerContainer, Callback callback) {
        AdManagerUtils manager = AdManagerUtils.getInstance();
        // Neither early return calls the callback, so a caller waiting on onLoaded hears nothing
        // when ads are off or memory is short.
        if (!(manager.isEnabled())) {
            return;
        }
        if(! BasicApp.hasFreeMemory()){
            return;
        }
        loadBannerAdWithUnit(activity, bannerContainer, "YOUR_BANNER_AD_UNIT_ID", 0, callback);
    }

    /**
     * retryCount is not read here; it is only forwarded to AdLoadCallback3.
     */
    public final void loadBannerAdWithUnit(BaseToolbarActivity activity, ViewGroup bannerContainer, String adUnitId, int retryCount, Callback callback) {
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        float density = activity.getResources().getDisplayMetrics().density;
        na defaultSize = na.g;
        // Width is converted from pixels to dp and truncated. For example, 1080 px at density 2.75
        // is 392.7, passed as 392.
        na adSize = ((na.a) null).b(activity, (int) (widthPixels / density), 0);

        final AdView adView = new AdView(activity);
        // The view fills the parent's width and takes whatever height its content needs.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        adView.setLayoutParams(layoutParams);

        // The extra-size list holds only the computed adaptive size.
        List extraSizes = CollectionUtils.listOf(adSize);
        LinkedHashSet keywords = new LinkedHashSet<>();
        LinkedHashMap extras = new LinkedHashMap<>();
        Bundle extrasBundle = new Bundle();
        HashSet nonPersonalizedAdsSet = new HashSet<>();
        HashSet neighboringContentUrls = new HashSet<>();
        LinkedHashMap custom = new LinkedHashMap<>();

        NativeAdConfig adConfig = new NativeAdConfig(adUnitId, keywords, null, extras, extrasBundle, nonPersonalizedAdsSet, neighboringContentUrls, custom, null, adSize, extraSizes, null, false );
        unnamed.AdLoadCallback3 adLoadCallback = 
            new unnamed.AdLoadCallback3(this, retryCount, bannerContainer, adView, activity, callback);

        adView.a();

        unnamed.AdLoadTask adLoadTask = new unnamed.AdLoadTask(adLoadCallback, adView);


        AdsConfigHolder.adsFlag.getClass();
        ads_mobile_sdk.jo1 adLoader = (ads_mobile_sdk.jo1)
            ((ads_mobile_sdk.sg0) ads_mobile_sdk.z01.a()).E3.get();


        ads_mobile_sdk.sg0 adsComponent = (ads_mobile_sdk.sg0)
            ads_mobile_sdk.z01.a();


        ads_mobile_sdk.ui0 builder = new ads_mobile_sdk.ui0(adsComponent.c);


        // The request is typed BANNER, and the same adConfig is assigned to all four config fields
        // of the builder.
        builder.d = ads_mobile_sdk.a83.BANNER;


        builder.b = adConfig;
        builder.c = adConfig;

        builder.g = adConfig;
        builder.h = adConfig;

        builder.b(false);

        builder.f = Boolean.FALSE;



        vi0 builtRequest = builder.a();

        ads_mobile_sdk.ap loadRequest =
            new ads_mobile_sdk.ap(builtRequest, adLoadTask, adView, null);



        adLoader.a((DbFunction) loadRequest);

        adView.c = builtRequest.c();
    }

    public interface Callback {
        void onLoaded();
    }

    public static final class Holder {
        public static final BannerAdLoader INSTANCE = new BannerAdLoader();
    }
}
