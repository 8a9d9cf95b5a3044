package com.pelvalix.translate.google.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.ad.optimization.AdPositionRotation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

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

    /** A new rotation seed reorders the active ad positions but keeps the same ones; a forced rotation reads back. */
    @Test
    public void rotationSeedOrdersTheActivePositions() {
        Context context = RuntimeEnvironment.getApplication();
        MmkvUtils store = MmkvUtils.getInstance(context);
        store.putLong(System.currentTimeMillis(), "LAST_AD_ROTATION_TIME"); // rotated just now
        store.putInt(1, "AD_ROTATION_SEED");
        List<Integer> first = new ArrayList<>(AdPositionRotation.getActiveAdPositions(context));
        store.putInt(3, "AD_ROTATION_SEED");
        List<Integer> second = new ArrayList<>(AdPositionRotation.getActiveAdPositions(context));
        assertEquals(new HashSet<>(first), new HashSet<>(second));
        assertNotEquals(first, second);
        AdPositionRotation.forceRotation(context);
        assertEquals(new HashSet<>(first), AdPositionRotation.getActiveAdPositions(context));
        MmkvUtils.instance = null;
    }
}
