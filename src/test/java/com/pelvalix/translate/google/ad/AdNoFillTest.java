package com.pelvalix.translate.google.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** With no ad ever filled, the preload falls back from rewarded ads to the interstitial and ends holding nothing. */
@RunWith(RobolectricTestRunner.class)
public class AdNoFillTest {

    @Test
    public void unfilledRewardedAdsFallBackToTheInterstitial() {
        Context context = RuntimeEnvironment.getApplication();
        AdManagerUtils.getInstance().enabledLiveData.setValue(true); // what the SDK's init callback posts
        InterstitialAdManager interstitial = InterstitialAdManager.getInstance();
        AdUtils.showAdIfDue(context);
        ShadowLooper looper = org.robolectric.Shadows.shadowOf(Looper.getMainLooper());
        boolean interstitialTried = false;
        for (int i = 0; i < 50 && !interstitialTried; i++) {
            looper.runOneTask();
            interstitialTried = interstitial.isLoading;
        }
        assertTrue("the fallback never asked for an interstitial", interstitialTried);
        looper.idle();
        assertFalse(interstitial.isLoading);
        assertNull(interstitial.loadedAd);
        assertFalse(RewardedAdManager.getInstance().isAdReady());
        assertFalse(RewardedInterstitialAdManager.getInstance().isAdReady());
        AdManagerUtils.instance = null; // later tests start with ads not yet enabled
    }
}
