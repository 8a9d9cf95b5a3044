package com.pelvalix.translate.google.ad.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.torvolia.splashad.api.TUSplashAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.BaseApp;

/**
 * The TopOn splash ad: the ad SDK never fills, so the manager starts no ad screen, and the ad
 * screen started without a cached ad closes at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class TopOnSplashAdActivityTest {

    @After
    public void clearStatics() {
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
        MmkvUtils.instance = null;
    }

    @Test
    public void noFillStartsNoAdAndTheAdScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        TopOnSplashAdManager manager = new TopOnSplashAdManager(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        manager.showAdIfAvailable(host);
        assertNull(shadowOf(host).getNextStartedActivity());

        // the start showAdIfAvailable makes once an ad is ready
        TopOnSplashAdActivity.setAdStateCallback(manager);
        TopOnSplashAdActivity screen = Robolectric.buildActivity(TopOnSplashAdActivity.class,
                new Intent(host, TopOnSplashAdActivity.class)).setup().get();
        assertTrue(screen.isFinishing());
    }

    /** Turned after its ad was used up, the ad screen closes and tells the manager, which may show again. */
    @Test
    public void recreatedAdScreenWithNoReadyAdTellsTheManager() {
        boolean[] ready = {true};
        int[] dismissed = {0};
        TUSplashAd ad = new TUSplashAd(RuntimeEnvironment.getApplication(), "splash", null, 15000) {
            @Override
            public boolean isAdReady() {
                return ready[0];
            }
        };
        TopOnSplashAdActivity.setAdStateCallback(new TopOnSplashAdActivity.AdStateCallback() {
            @Override
            public TUSplashAd getCachedAd() {
                return ad;
            }

            @Override
            public void onAdDismissed() {
                dismissed[0]++;
            }
        });
        ActivityController<TopOnSplashAdActivity> screen =
                Robolectric.buildActivity(TopOnSplashAdActivity.class).setup();
        assertFalse(screen.get().isFinishing());
        ready[0] = false; // shown once, the ad is used up
        screen.recreate();
        assertTrue(screen.get().isFinishing());
        assertEquals(1, dismissed[0]);
    }
}
