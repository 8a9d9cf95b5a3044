/*
 * Exercises the credits centre against a ReplacementServer that each test starts and stops. It
 * also holds static helpers shared by the other job tests: online marks the network usable,
 * idleUntil pumps the main looper while waiting on a condition, findText searches the shown views
 * for exact text, and tapProfileRow opens MainActivity on tab 3 and taps a row. The first test
 * seeds the server through the app's own API before opening any screen, so the balance shown must
 * come from a server round trip.
 */
package com.pelvalix.translate.google.module.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mg.base.BaseApplication;
import com.mg.base.http.RetrofitServiceManager;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.TranslateApiService;
import com.pelvalix.translate.google.api.dto.CreditsEarnRequest;
import com.pelvalix.translate.google.module.HistoryScreenTest;
import com.pelvalix.translate.google.module.main.MainActivity;
import com.pelvalix.translate.google.module.userinfo.credits.CreditsActivity;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import unnamed.CreditsCenterFragment;
import unnamed.FragmentCreditsCenterBinding;

/**
 * Credits: the Profile tab's credits card opens the credits centre, which shows the server's
 * balance, prices and rewards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class CreditsJobTest {
    private ReplacementServer server;

    @Before
    public void startServer() {
        server = ReplacementServer.start();
        online();
    }

    @After
    public void stopServer() {
        server.stop();
        BaseApplication.instance = null; // later tests run on their own Application
    }

    /** The device is online: Robolectric's active network lacks the internet capability. */
    public static void online() {
        // Replaces the capabilities of the current active network. A new ShadowNetworkCapabilities
        // instance carries none until the internet capability is added.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Runs up to 300 rounds, each an idle followed by a 100 ms sleep, which comes to about 30
        // s of sleeping before giving up. The sleep gives background threads time to post their
        // results.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // A last idle runs whatever was posted during the final sleep. The method returns normally
        // even if the condition never held, so callers assert afterwards.
        ShadowLooper.idleMainLooper();
    }

    /** The first shown view holding exactly this text, or null. */
    public static View findText(View view, String text) {
        // isShown needs the view and every ancestor to be visible and attached, so hidden copies
        // of the same text are skipped.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Searches depth-first in child order and returns the first match in that order.
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the Profile tab, taps the shown row titled title and returns the intent it started. */
    public static Intent tapProfileRow(int title) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra_initial_tab", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = main.getWindow().getDecorView();
        String text = main.getString(title);
        // The rows may appear only after loading, so the wait comes before the lookup. The
        // assertNotNull then names the missing text.
        idleUntil(() -> findText(root, text) != null);
        View row = findText(root, text);
        assertNotNull("no row shows " + text, row);
        while (!row.isClickable()) row = (View) row.getParent();
        // The label is usually a child of the clickable row, so the loop above climbs to the first
        // clickable ancestor first.
        row.performClick();
        // Returns null if the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void profileCreditsCardOpensTheCreditsCentreWithTheServerBalance() throws Exception {
        // The user earned 10 credits on the server (a task reward).
        RetrofitServiceManager.getInstance().create(TranslateApiService.class)
                .earnCredits(new CreditsEarnRequest("task_share", "t1", null)).blockingFirst();
        // The seeded reward is already on the server when the centre loads its balance.
        Intent started = tapProfileRow(R.string.credits_center_title);
        assertEquals(CreditsActivity.class.getName(), started.getComponent().getClassName());
        CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class, started).setup().get();
        TextView balance = credits.findViewById(R.id.tvBalance);
        // The balance arrives asynchronously. The assertion after the wait reports the real text
        // if the balance never became 10.
        idleUntil(() -> "10".equals(balance.getText().toString()));
        assertEquals("10", balance.getText().toString());
        // The prices and rewards it lists are the server's (api/credits/sync pricing).
        FragmentCreditsCenterBinding page = ((CreditsCenterFragment) credits.getSupportFragmentManager().findFragmentById(R.id.content)).binding;
        // Formats the expected price of 2 and reward of 10 with the app's own format strings, so
        // the test does not depend on their wording.
        assertEquals(credits.getString(R.string.credits_cost_format, 2), page.aiOcrCost.valueText.getText().toString());
        assertEquals(credits.getString(R.string.credits_earn_amount_format, 10), page.signInTask.rewardText.getText().toString());
    }

    @Test
    public void inviteRowSendsASignedOutUserToSignIn() throws Exception {
        // Built with no intent and with no sign-in, so the user is signed out.
        CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class).setup().get();
        View row = findText(credits.getWindow().getDecorView(), credits.getString(R.string.credits_earn_invite));
        assertNotNull("no row shows the invite task", row);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        // A signed-out tap must show the log-in-first toast and start LoginActivity from the
        // credits activity.
        assertEquals(credits.getString(R.string.login_first_str), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(credits).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backButtonByItsWordClosesTheCreditsCentre() {
        CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class).setup().get();
        // The back button is found by its label R.string.close rather than by an id.
        HistoryScreenTest.clickLabelled(credits.getWindow().getDecorView(), credits.getString(R.string.close));
        assertTrue(credits.isFinishing());
    }
}
