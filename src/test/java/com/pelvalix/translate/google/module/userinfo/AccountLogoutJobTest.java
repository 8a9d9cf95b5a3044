/*
 * Signs in through GoogleSignInJobTest.signIn, with its GoogleAccount shadow, and opens the
 * account screen by tapping the user name shown. It then logs out through the confirm dialog. The
 * test waits for the account activity to finish, then checks the Profile views of the same
 * MainActivity, the current user and the stored JWT_TOKEN. A ReplacementServer runs for the test
 * and is stopped afterwards, and BaseApplication.instance is cleared with it.
 */
package com.pelvalix.translate.google.module.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.main.MainActivity;
import com.pelvalix.translate.google.module.userinfo.account.AccountActivity;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logout: a user signed in with Google opens the account screen from the profile header and
 * signs out; the profile shows its sign-in row again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class, shadows = GoogleSignInJobTest.GoogleAccount.class)
public class AccountLogoutJobTest {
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
    public void accountScreenLogoutReturnsToTheSignedOutProfile() throws Exception {
        MainActivity main = GoogleSignInJobTest.signIn();
        View profile = main.getWindow().getDecorView();
        // Once signed in, the header shows GoogleSignInJobTest.NAME, and clicking it must start
        // AccountActivity.
        GoogleSignInJobTest.shown(profile, GoogleSignInJobTest.NAME).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), started.getComponent().getClassName());
        Activity account = Robolectric.buildActivity(AccountActivity.class, started).setup().get();
        GoogleSignInJobTest.shown(account.getWindow().getDecorView(), account.getString(R.string.userinfo_loginout_str)).performClick();
        // The logout takes effect only after it is confirmed in the dialog with
        // R.string.translate_ok.
        GoogleSignInJobTest.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), account.getString(R.string.translate_ok)).performClick();
        // The account activity finishing is the sign that logout completed, so the looper is idled
        // until then.
        CreditsJobTest.idleUntil(account::isFinishing);
        // Looked up in the main decor view taken before the account screen opened, so the profile
        // must update in place.
        GoogleSignInJobTest.shown(profile, main.getString(R.string.profile_login_button));
        assertNull(BasicApp.instance2.getCurrentUser());
        assertNull(MmkvUtils.getInstance(main.getApplicationContext()).getString("JWT_TOKEN", null));
    }
}
