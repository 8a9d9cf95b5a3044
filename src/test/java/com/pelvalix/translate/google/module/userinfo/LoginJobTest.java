/*
 * Checks the failing path of Google sign-in. The NoCredentials shadow makes every credential
 * request fail. The test opens LoginActivity from the intent the Profile row starts, taps the
 * agreement and then the Google button, waits for the failure toast, and checks that there is no
 * current user. A ReplacementServer runs around each test, and BaseApplication.instance is cleared
 * after it.
 */
package com.pelvalix.translate.google.module.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import android.view.View;

import java.util.concurrent.Executor;

import com.mg.base.BaseApplication;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in: the Profile tab's sign-in row opens the login screen; Google sign-in (no credential
 * provider on the device) ends with the failure message and the user stays signed out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class, shadows = LoginJobTest.NoCredentials.class)
public class LoginJobTest {
    /**
     * The device's Credential Manager with no account and no provider: every request ends in
     * "no credential" (Robolectric's own never answers).
     */
    @Implements(CredentialManager.class)
    public static class NoCredentials {
        /**
         * Replaces getCredential for every CredentialManager under this shadow and ignores the
         * request, so whatever the app asks for, the callback gets a GetCredentialException of
         * TYPE_NO_CREDENTIAL through the caller's executor.
         */
        @Implementation
        protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                Executor executor, OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
            executor.execute(() -> callback.onError(
                    new GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available")));
        }
    }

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
    public void googleSignInWithoutAProviderLeavesTheUserSignedOut() throws Exception {
        Intent started = CreditsJobTest.tapProfileRow(R.string.profile_login_button);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        View screen = login.getWindow().getDecorView();
        // GoogleSignInJobTest.shown waits for each text and clicks its clickable ancestor; the
        // agreement is tapped before the Google button, in the same order signIn uses.
        GoogleSignInJobTest.shown(screen, login.getString(R.string.agree)).performClick(); // the user accepts the agreement
        GoogleSignInJobTest.shown(screen, login.getString(R.string.mine_google_login_tip)).performClick();
        String failed = login.getString(R.string.login_common_fail);
        // The toast follows the error callback, so the test idles until the latest toast text
        // matches; the assertion after it then fails with both texts if it never did.
        CreditsJobTest.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        // A null current user shows the failed sign-in left no account saved as signed in.
        assertNull(BasicApp.instance2.getCurrentUser());
    }
}
