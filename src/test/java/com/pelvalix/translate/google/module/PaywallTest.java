/*
 * Exercises the VIP paywall under Robolectric against PlayStoreBilling, which is installed before
 * each test with three subscriptions. The first test goes from the home tab's VIP card to
 * VipActivity, checks that each product and price is listed, selects monthly and presses buy. It
 * then expects ProxyBillingActivity to start with "vip_monthly" recorded, cancels, and checks that
 * the user is still not VIP. The second test checks that choosing monthly moves the selected mark
 * away from yearly. runUntil alternates real sleeps with advancing the main looper's clock,
 * because billing replies come from other threads.
 */
package com.pelvalix.translate.google.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.mg.base.BaseApplication;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.main.MainActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import com.pelvalix.translate.google.start.PlayStoreBilling;
import com.pelvalix.translate.google.utils.Utils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The paywall, from the home tab's VIP card: it lists the products the Play Store answers, its buy
 * button opens the store's purchase flow for the selected product, and a purchase the user cancels
 * leaves the user unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class PaywallTest {
    private ReplacementServer server;
    /**
     * Kept so the test can read purchaseScreens, the products whose purchase flow was opened, in
     * order.
     */
    private PlayStoreBilling store;

    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start();
        // Each amount is its price times 1,000,000 (1,990,000 for $1.99), and each period is an
        // ISO 8601 duration: one week, one month, one year.
        store = PlayStoreBilling.install()
                .sellSubscription("vip_weekly", "VIP weekly", "$1.99", 1_990_000L, "P1W")
                .sellSubscription("vip_monthly", "VIP monthly", "$4.99", 4_990_000L, "P1M")
                .sellSubscription("vip_yearly", "VIP yearly", "$29.99", 29_990_000L, "P1Y");
    }

    @After
    public void stopServer() {
        server.stop();
        BaseApplication.instance = null; // later tests run on their own Application
    }

    /** Runs the main looper (its clock too: the paywall retries every 500 ms) until done. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 20 ms real sleep plus 100 ms of looper time, so about 2 s real and
        // 10 s simulated. On timeout it returns quietly, and the caller's assertion then fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20); // the billing library's own threads get their turn
            // Advancing the clock lets the paywall's 500 ms retries fire: five rounds cover one
            // retry.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void homeVipCardListsTheStoreProductsAndACancelledPurchaseLeavesTheUserUnpaid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra_initial_tab", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The pager creates fragment "f0" only after its own posted work runs, so this waits for
        // it before reading its view.
        runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f0") != null);
        View home = main.getSupportFragmentManager().findFragmentByTag("f0").getView();
        MainTabsTest.clickRow(home, main.getString(R.string.profile_open_pro));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the intent the home tab started, so the paywall receives the same extras as
        // in the app.
        VipActivity paywall = Robolectric.buildActivity(VipActivity.class, opened).setup().get();
        View screen = paywall.getWindow().getDecorView();
        // Yearly's "29.99" is the last price listed, so its appearance is taken as the store's
        // answer having filled the list.
        runUntil(() -> HistoryScreenTest.findText(screen, "29.99") != null);
        // Each product the store answered, by the paywall's name for it and the store's price.
        String[] shown = {paywall.getString(R.string.vip_buy_week), "1.99", paywall.getString(R.string.vip_buy_month),
                "4.99", paywall.getString(R.string.vip_buy_year), "29.99"};
        for (String text : shown) {
            // The text itself is the failure message, so a failing run names the missing product
            // or price.
            assertNotNull(text, HistoryScreenTest.findText(screen, text));
        }

        MainTabsTest.clickRow(screen, paywall.getString(R.string.vip_buy_month));
        // The button label is the formatted price with the month suffix ("$4.99/" plus the month
        // string). The click below finds it only if the button already reflects the monthly
        // choice.
        String buy = paywall.getString(R.string.vip_subscribe_with_price, "$4.99/" + paywall.getString(R.string.vip_news_month_str));
        MainTabsTest.clickRow(screen, buy);
        // peek leaves the intent queued, so the next line still receives it.
        runUntil(() -> shadowOf(paywall).peekNextStartedActivity() != null);
        Intent flow = shadowOf(paywall).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        // The first purchase screen opened must be for the product that was selected, not the one
        // selected by default.
        assertEquals("vip_monthly", store.purchaseScreens.get(0));

        ProxyBillingActivity billing = Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup().get();
        PlayStoreBilling.userCancels(billing);
        // Cancelling is complete only once the billing activity finishes, and the paid state is
        // checked after that.
        runUntil(billing::isFinishing);
        assertFalse(Utils.isVip(paywall));
        assertNotNull(HistoryScreenTest.findText(screen, buy)); // still offered, not "Subscribed"
    }

    @Test
    public void choosingMonthlyMovesTheSelectedMarkFromYearlyToMonthly() throws Exception {
        // Built without an intent, since the paywall does not depend on how it was opened.
        VipActivity paywall = Robolectric.buildActivity(VipActivity.class).setup().get();
        View screen = paywall.getWindow().getDecorView();
        runUntil(() -> HistoryScreenTest.findText(screen, "29.99") != null);
        MainTabsTest.clickRow(screen, paywall.getString(R.string.vip_buy_month));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list lays out again
        // After choosing monthly, only the monthly card shows the mark, and the yearly card's mark
        // is gone.
        assertEquals(View.VISIBLE, mark(screen, paywall.getString(R.string.vip_buy_month)));
        assertEquals(View.GONE, mark(screen, paywall.getString(R.string.vip_buy_year)));
    }

    /** The visibility of the selected mark on the plan card that shows the plan's name. */
    private static int mark(View screen, String plan) {
        // Climbs from the plan's label to the first ancestor that contains a selected_indicator,
        // which is that plan's card, and returns the mark's visibility.
        View card = HistoryScreenTest.findText(screen, plan);
        while (card.findViewById(R.id.selected_indicator) == null) card = (View) card.getParent();
        return card.findViewById(R.id.selected_indicator).getVisibility();
    }
}
