/*
 * Chooses which full-screen ad format to preload and launches a separate ad activity to show one.
 * showAdIfDue does nothing while any format is ready. Otherwise it preloads the rewarded ad if it
 * was last shown over five minutes ago, then the rewarded interstitial under the same rule, and
 * otherwise the plain interstitial.
 */
package com.pelvalix.translate.google.ad;

import android.content.Context;
import android.content.Intent;

import com.mg.base.MmkvUtils;
import com.mg.translation.utils.TranslationUtils;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

public class AdUtils {


    public static void showAdIfDue(Context context) {
        if (RewardedAdManager.getInstance().isAdReady() || RewardedInterstitialAdManager.getInstance().isAdReady() || InterstitialAdManager.getInstance().isAdAvailable()) {
            //已有广告就绪，不用加载
            return;
        }

        // 300000 ms is five minutes. A missing timestamp reads as 0, so on first use the rewarded
        // ad is tried first.
        if ((System.currentTimeMillis() - MmkvUtils.getInstance(context).getLong("REWARDED_AD_SHOW_TIME", 0)) > 300000L) {
            RewardedAdManager.getInstance().load(context, new InterstitialFallbackListener(context, 0));
            return;
        }

        if ((System.currentTimeMillis() - MmkvUtils.getInstance(context).getLong("INTERSTITIAL_REWARDED_AD_SHOW_TIME", 0)) > 300000L) {
            //激励插屏广告
            RewardedInterstitialAdManager.getInstance().load(context, new InterstitialFallbackListener(context, 1));
            return;
        }


        // This is reached only when both rewarded formats were shown within the last five minutes.
        // The null listener means no load result is reported.
        InterstitialAdManager.getInstance().loadAd(context, null);

    }

    public static void launchAdActivity(Context context, int adType) {


        // The String constructor sets the intent action from TranslationUtils. setPackage limits
        // resolution to this app, and NEW_TASK lets a non-Activity context start it.
        Intent intent = new Intent(TranslationUtils.getAdActivityClassName(context));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("adType", adType);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);


        EventStatisticsUtil.logEventWithMessage(context, "ad_show", String.valueOf(adType));
    }

}
