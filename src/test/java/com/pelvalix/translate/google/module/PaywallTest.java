package com.pelvalix.translate.google.module;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.mg.base.BaseApplication;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.vip.UnlockFeaturesFragmentV4;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import com.pelvalix.translate.google.utils.Utils;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The paywall: with no store the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class PaywallTest {
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        BaseApplication.instance = null; // later tests run on their own Application
    }

    @Test
    public void paywallWithoutStoreLeavesTheUserUnpaid() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        VipActivity activity = Robolectric.buildActivity(VipActivity.class,
                VipActivity.createIntent(context, "text_unlock_more")).setup().get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // product query and its retries
        UnlockFeaturesFragmentV4 page = (UnlockFeaturesFragmentV4) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content);
        assertNotNull(page);
        page.binding.vipBuyLayout.performClick(); // no store: nothing to buy
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertFalse(Utils.isVip(context));
        assertFalse(context.getString(R.string.vip_purchased_str).equals(page.binding.vipBuyText.getText().toString()));
    }
}
