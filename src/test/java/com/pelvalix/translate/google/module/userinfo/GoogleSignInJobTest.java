/*
 * Drives a Google sign-in end to end under Robolectric. The GoogleAccount shadow answers every
 * credential request with a made-up ID token for EMAIL and NAME. signIn taps through
 * MainActivity's Profile row, the LoginActivity that row starts, its agreement and Google buttons,
 * and the welcome dialog. The test then checks the profile header, the current user and the stored
 * token. Each test starts a ReplacementServer before it, stops it after, and clears
 * BaseApplication.instance.
 */
package com.pelvalix.translate.google.module.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.main.MainActivity;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in with a Google account on the device: the Profile tab's sign-in row, the login screen's
 * Google button, the backend's api/user/login, the profile header with the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class, shadows = GoogleSignInJobTest.GoogleAccount.class)
public class GoogleSignInJobTest {
    /**
     * Shared by the shadow, which puts them into the token and the credential, and by the test,
     * which expects them back on the profile header and in the current user.
     */
    static final String EMAIL = "ada@example.com";
    static final String NAME = "Ada Lovelace";

    /**
     * The device's Credential Manager with one Google account (Play services' provider): a
     * request for a Google ID token is answered with that account's credential.
     */
    @Implements(CredentialManager.class)
    public static class GoogleAccount {
        /**
         * Replaces getCredential on every CredentialManager while this shadow is configured; the
         * context, request and cancellation signal are ignored, so any request gets the same
         * account.
         */
        @Implementation
        protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                Executor executor, OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
            String claims = "{\"iss\":\"https://accounts.google.com\",\"sub\":\"1084\",\"email\":\"" + EMAIL
                    + "\",\"name\":\"" + NAME + "\"}";
            // A JWT is three base64url segments joined by dots, header.payload.signature; the last
            // segment here is only the encoded word, not a real signature.
            String idToken = b64("{\"alg\":\"RS256\",\"typ\":\"JWT\"}") + "." + b64(claims) + "." + b64("signature");
            GoogleIdTokenCredential google = new GoogleIdTokenCredential.Builder()
                    .setId(EMAIL).setIdToken(idToken).setDisplayName(NAME).build();
            // The result is handed over through the caller's executor, as the real manager does;
            // the library rebuilds a GoogleIdTokenCredential from the Credential's type string and
            // the bundle from getData().
            executor.execute(() -> callback.onResult(new GetCredentialResponse(
                    new Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, google.getData()))));
        }

        private static String b64(String s) {
            // JWT segments use URL-safe Base64 with no '=' padding and no line breaks; for example
            // the bytes "ab" encode to "YWI" rather than "YWI=".
            return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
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

    /**
     * Waits until a view with the given text exists under root, then returns the nearest clickable
     * view at or above it, because the text may sit in a TextView inside a clickable row; the
     * assertion names the missing text if the wait ends without it.
     */
    static View shown(View root, String text) throws InterruptedException {
        CreditsJobTest.idleUntil(() -> CreditsJobTest.findText(root, text) != null);
        View view = CreditsJobTest.findText(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    /** Opens the Profile tab and signs in through its sign-in row; returns the tab's activity. */
    static MainActivity signIn() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra_initial_tab", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shown(main.getWindow().getDecorView(), main.getString(R.string.profile_login_button)).performClick();
        // Robolectric records started intents instead of launching them, so the test takes the
        // intent and builds LoginActivity from it itself.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        View screen = login.getWindow().getDecorView();
        shown(screen, login.getString(R.string.agree)).performClick(); // the user accepts the agreement
        shown(screen, login.getString(R.string.mine_google_login_tip)).performClick();
        // A new user is welcomed by a dialog whose button closes the login screen.
        CreditsJobTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View welcome = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's text is checked before its button is tapped, so a dialog other than the
        // welcome one fails here.
        assertNotNull(CreditsJobTest.findText(welcome, login.getString(R.string.register_successfull_get_timestr)));
        shown(welcome, login.getString(R.string.dialog_ack)).performClick();
        // Waiting for LoginActivity to finish makes sure the sign-in has completed before main's
        // Profile tab is inspected.
        CreditsJobTest.idleUntil(login::isFinishing);
        return main;
    }

    @Test
    public void googleSignInFromTheProfileRowShowsTheUserOnTheProfileHeader() throws Exception {
        MainActivity main = signIn();
        View profile = main.getWindow().getDecorView();
        shown(profile, EMAIL);
        assertNotNull(CreditsJobTest.findText(profile, NAME));
        assertEquals(EMAIL, BasicApp.instance2.getCurrentUser().getEmail());
        assertEquals("token-" + EMAIL, MmkvUtils.getInstance(main.getApplicationContext()).getString("JWT_TOKEN", null));
    }
}
