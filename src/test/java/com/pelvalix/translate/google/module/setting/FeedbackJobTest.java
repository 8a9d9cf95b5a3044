/*
 * Drives three Profile rows end to end against a ReplacementServer that each test starts and
 * stops, with the device marked online through CreditsJobTest.online. Each test begins with
 * CreditsJobTest.tapProfileRow, which returns the intent the tapped row started. The feedback and
 * about tests then build that activity from the intent. The update test instead waits for a dialog
 * and reads the store intent from the application. The feedback test checks the screen and then
 * the server, reading the stored list back through the app's own Retrofit service.
 */
package com.pelvalix.translate.google.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mg.base.BaseApplication;
import com.mg.base.http.RetrofitServiceManager;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.TranslateApiService;
import com.pelvalix.translate.google.api.dto.Feedback;
import com.pelvalix.translate.google.module.MainTabsTest;
import com.pelvalix.translate.google.module.setting.about.AboutActivity;
import com.pelvalix.translate.google.module.setting.feedback.FeedbackActivity;
import com.pelvalix.translate.google.module.userinfo.CreditsJobTest;
import com.pelvalix.translate.google.utils.CommParams;
import com.pelvalix.translate.google.web.activity.WebActivity;

import java.util.List;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Feedback, about and update: the Profile rows open the feedback page, whose send button posts
 * the typed text, and the about page, whose privacy row opens the policy; the update row offers a
 * newer release the server has.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class FeedbackJobTest {
    private ReplacementServer server;

    @Before
    public void startServer() {
        server = ReplacementServer.start();
        CreditsJobTest.online();
    }

    @After
    public void stopServer() {
        server.stop();
        BaseApplication.instance = null; // later tests run on their own Application
    }

    @Test
    public void sendButtonPostsTheTypedFeedback() throws Exception {
        // Only the row titled R.string.action_facebook is tapped, and the next line requires that
        // it started FeedbackActivity.
        Intent started = CreditsJobTest.tapProfileRow(R.string.action_facebook);
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, started).setup().get();
        TextView input = activity.findViewById(R.id.et_desc);
        // The same text is searched for in the history list and compared with the server's first
        // feedback item below, so all three must match exactly.
        input.setText("The OCR misses small text");
        ((TextView) activity.findViewById(R.id.et_contact)).setText("me@example.org");
        MainTabsTest.clickRow(activity.getWindow().getDecorView(), activity.getString(R.string.feedback_submit));
        View history = activity.findViewById(R.id.feedbackHistoryContainer);
        // Sent: the input is cleared and the history lists it as pending.
        CreditsJobTest.idleUntil(() -> CreditsJobTest.findText(history, "The OCR misses small text") != null);
        // Asserted only after idleUntil returns, and idleUntil also returns on timeout, so a send
        // that never finished fails here rather than in the wait.
        assertEquals("", input.getText().toString());
        assertNotNull(CreditsJobTest.findText(history, activity.getString(R.string.feedback_status_pending)));
        // Reads the server's list through a service created from the app's RetrofitServiceManager.
        // blockingFirst waits for the first emission, and get(0) must be the feedback just sent.
        List<Feedback> sent = RetrofitServiceManager.getInstance().create(TranslateApiService.class)
                .getFeedbackList().blockingFirst().getData();
        assertEquals("The OCR misses small text", sent.get(0).getContent());
    }

    @Test
    public void aboutPrivacyRowOpensThePrivacyPolicy() throws Exception {
        Intent started = CreditsJobTest.tapProfileRow(R.string.action_about);
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        // The lookup returns the label view. The loop that follows climbs from it to the first
        // clickable ancestor.
        View row = CreditsJobTest.findText(about.getWindow().getDecorView(), about.getString(R.string.welcome_privacy_str));
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        // getNextStartedActivity gives the next intent not yet taken, or null when the click
        // started nothing, in which case the next line throws.
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(CommParams.getPrivacyPolicyUrl(), web.getStringExtra("start_web_url"));
    }

    @Test
    public void checkForUpdatesOffersTheServersNewerRelease() throws Exception {
        // The dialog must show the release name as "Version 9.9" and the notes verbatim, as the
        // assertions below check.
        server.publishRelease(999, "9.9", "Faster OCR");
        CreditsJobTest.tapProfileRow(R.string.profile_check_update);
        CreditsJobTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(CreditsJobTest.findText(prompt, "Version 9.9"));
        assertNotNull(CreditsJobTest.findText(prompt, "Faster OCR"));
        CreditsJobTest.findText(prompt, RuntimeEnvironment.getApplication().getString(R.string.confirm)).performClick();
        // No download address: the store page of the app opens.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
    }
}
