/*
 * Loads app-open ads on demand and keeps the last loaded ad with its load time. showAdIfEligible
 * decides whether to start a load from the user's status, the time since the stored last show, ad
 * and memory checks and a network backoff. Each load reports through an AdLoadCallback whose paths
 * all end by clearing isLoading, either directly or through onAdLoaded. A failed load is retried
 * once unless the error counts as a network error, the analytics flag is on or memory is short;
 * network errors instead push retryAtMillis forward via increaseBackoff.
 */
package unnamed;

import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.LocalUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import com.pelvalix.translate.google.BasicApp;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isDisabled;
    public Context context;
    public ConsentManager adLoader;
    /**
     * True from the start of a load until a callback finishes it; while set, showAdIfEligible
     * starts nothing new.
     */
    public boolean isLoading;
    /**
     * Backoff step from 0 to 6, reset to 0 by a successful load.
     */
    public int retryCount;
    public long loadTimeMillis;
    /**
     * Wall-clock time before which no load starts; 0 means no backoff is pending.
     */
    public long retryAtMillis;

    public interface AdLoadCallback {
        void onAdDismissed();

        void onAdLoaded(AppOpenAd ad);

        void onAdFailedToLoad(LoadAdError ad);
    }

    /**
     * An ad counts as usable only if one is held and it was loaded less than 14,400,000 ms (four
     * hours) ago; an expired ad is not cleared here.
     */
    public final boolean isAdAvailable() {
        long now = new Date().getTime();
        return appOpenAd != null && (now - loadTimeMillis < 14400000L);
    }

    public final void showAdIfEligible(Context context) {
        if (AdFreeChecker.isNewUser(context)) {
            EventLogger3.logEventWithMessage(context, "ad_skipped_new_user", "APP_OPEN_LOAD");
            return;
        }
        if (!isLoading && !isAdAvailable()) {
            // The minimum gap since the stored last show is 180,000 ms (three minutes) for
            // countries in neither list and 300,000 ms (five minutes) for countries in either;
            // with no stored time the default 0 lets the check pass.
            long time = MmkvUtils.getInstance(context).getLong("OPEN_AD_SHOW_TIME", 0);
            int second = !LocalUtils.WESTERN_COUNTRIES.contains(Locale.getDefault().getCountry())
                    && !LocalUtils.EMERGING_COUNTRIES.contains(Locale.getDefault().getCountry())
                    ? 180000 : 300000;
            long now = new Date().getTime();
            if (now - time >= second) {
                // Disabled ads or low memory end the call before isLoading is set or the backoff
                // is touched.
                if (!AdManagerUtils.getInstance().isAdEnabled() || !BasicApp.hasFreeMemory())
                    return;

                long now2 = System.currentTimeMillis();
                if (now2 < retryAtMillis) {
                    return;
                }
                // Set before loadAd so a second call made before the callback arrives does not
                // start a parallel load.
                isLoading = true;
                // Both country branches run the same load and single-retry sequence.
                if (!LocalUtils.WESTERN_COUNTRIES.contains(Locale.getDefault().getCountry())
                        && !LocalUtils.EMERGING_COUNTRIES.contains(Locale.getDefault().getCountry())) {
                    loadAd(new AdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            AppOpenAdManager.this.onAdLoaded(ad);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // Network-type errors skip the retry and lengthen the wait before the
                            // next attempt.
                            if (isNetworkError(adError)) {
                                increaseBackoff();
                                isLoading = false;
                                return;
                            }
                            if (AnalyticsHelper.isFlagEnabled("", "")) {
                                isLoading = false;
                                return;
                            }
                            if (!BasicApp.hasFreeMemory()) {
                                isLoading = false;
                                return;
                            }
                            // The retry's own failure only clears isLoading, so one eligible call
                            // makes at most two loads.
                            loadAd(new AdLoadCallback() {
                                @Override
                                public void onAdLoaded(AppOpenAd ad) {
                                    AppOpenAdManager.this.onAdLoaded(ad);
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    isLoading = false;
                                }

                                @Override
                                public void onAdDismissed() {
                                    isLoading = false;
                                }
                            });
                        }

                        @Override
                        public void onAdDismissed() {
                            isLoading = false;
                        }
                    });
                } else {
                    loadAd(new AdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            AppOpenAdManager.this.onAdLoaded(ad);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Objects.toString(adError.getCode());
                            if (isNetworkError(adError)) {
                                increaseBackoff();
                                isLoading = false;
                                return;
                            }
                            if (AnalyticsHelper.isFlagEnabled("", "")) {
                                isLoading = false;
                                return;
                            }
                            if (!BasicApp.hasFreeMemory()) {
                                isLoading = false;
                                return;
                            }
                            loadAd(new AdLoadCallback() {
                                @Override
                                public void onAdLoaded(AppOpenAd ad) {
                                    AppOpenAdManager.this.onAdLoaded(ad);
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    Objects.toString(adError.getCode());
                                    isLoading = false;
                                }

                                @Override
                                public void onAdDismissed() {
                                    isLoading = false;
                                }
                            });
                        }

                        @Override
                        public void onAdDismissed() {
                            isLoading = false;
                        }
                    });
                }
                return;
            }
        }
        // result unused
        isAdAvailable();
    }

    /**
     * A success resets the backoff, so the next network failure waits one minute again, and stamps
     * loadTimeMillis for the four-hour check in isAdAvailable.
     */
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        retryCount = 0;
        retryAtMillis = 0;
        this.appOpenAd = appOpenAd;
        isLoading = false;
        AnalyticsHelper.recordAdLoaded();
        loadTimeMillis = (new Date()).getTime();
    }

    /**
     * Matches by the error code's enum name, so NETWORK_ERROR, INTERNAL_ERROR and INVALID_REQUEST
     * all lead to backoff rather than an immediate retry.
     */
    public static boolean isNetworkError(LoadAdError error) {
        String code = error.getCode().name();
        return "NETWORK_ERROR".equals(code) || "INTERNAL_ERROR".equals(code) || "INVALID_REQUEST".equals(code);
    }

    public final void loadAd(AdLoadCallback callback) {
        try {
            AdRequest request = new AdRequest.Builder("").build();
            AppOpenAd.load(request, new AdLoadListener(callback));
        } catch (IllegalStateException e) {
            // An IllegalStateException from the load call is reported as onAdDismissed, which
            // every callback here treats as the end of the load by clearing isLoading.
            callback.onAdDismissed();
        }
    }

    public final void increaseBackoff() {
        // The wait doubles from 60,000 ms per step: step 1 gives 1 min, 2 gives 2, 3 gives 4, 4
        // gives 8, 5 gives 16, and 6 would give 32 min but is capped at 30 min; the cap of 6 also
        // keeps the shift small.
        retryCount = Math.min(retryCount + 1, 6);
        long base = 60_000L;
        long backoff = base << (retryCount - 1);
        long max = 30 * 60_000L;
        backoff = Math.min(backoff, max);
        retryAtMillis = System.currentTimeMillis() + backoff;
    }

    public interface OpenAdMarker {
    }
}
