/*
 * Runs the app's TranslateApiService, built by RetrofitServiceManager, against a local
 * ReplacementServer that is started before each test and stopped after it. The first test checks
 * that earning and then spending credits shows up in the balance. The second forces an HTTP 500
 * and checks that ExceptionEngine turns the failure into an ApiException with that status. The
 * last two tests send one request through AppCheckTokenInterceptor on a one-off OkHttpClient and
 * read back the header it attached, with no network involved.
 */
package com.pelvalix.translate.google.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.mg.base.http.HttpResult;
import com.mg.base.http.RetrofitServiceManager;
import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;
import com.pelvalix.translate.google.api.dto.CreditsBalanceResponse;
import com.pelvalix.translate.google.api.dto.CreditsEarnRequest;
import com.pelvalix.translate.google.api.dto.CreditsSpendRequest;
import com.pelvalix.translate.google.api.dto.CreditsSpendResponse;

import java.util.concurrent.atomic.AtomicReference;

import localserver.ReplacementServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import unnamed.AppCheckTokenInterceptor;

/** The app's API layer (RetrofitServiceManager + TranslateApiService) against the replacement backend. */
public class BackendCallTest {

    private ReplacementServer server;
    private TranslateApiService api;

    @Before
    public void setUp() {
        // Each test gets its own server, and the proxy below is created from the shared
        // RetrofitServiceManager after the server is up.
        server = ReplacementServer.start();
        api = RetrofitServiceManager.getInstance().create(TranslateApiService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void creditsEarnedAndSpentShowInTheBalance() {
        // blockingFirst waits for each call's first result, so the earn lands before the spend and
        // the balance read.
        api.earnCredits(new CreditsEarnRequest("task_share", "t1", null)).blockingFirst();
        HttpResult<CreditsSpendResponse> spend = api.spendCredits(new CreditsSpendRequest("ai_translate", "t2", null)).blockingFirst();
        // With the totals asserted below, the earn adds 10 and the spend takes 2, leaving 10 − 2 =
        // 8.
        assertEquals(8, spend.getData().getNewBalance());
        CreditsBalanceResponse balance = api.getCreditsBalance().blockingFirst().getData();
        assertEquals(8, balance.getBalance());
        assertEquals(10, balance.getTotalEarned());
        assertEquals(2, balance.getTotalSpent());
    }

    @Test
    public void serverErrorTakesTheErrorPath() {
        // From here every request gets a 500 reply, so blockingFirst throws instead of returning
        // and fail() is never reached.
        server.setFailure(500);
        try {
            api.getCreditsBalance().blockingFirst();
            fail();
        } catch (RuntimeException e) {
            // The raw exception is mapped here, and its status must carry the HTTP code 500.
            ApiException ex = ExceptionEngine.handleException(e);
            assertEquals(500, ex.getStatus());
        }
    }

    /** The App Check header of one request that passes the interceptor. */
    private static String appCheckHeaderSent(AppCheckTokenInterceptor appCheck) throws Exception {
        // The lambda below needs an effectively final holder to pass the header back out.
        AtomicReference<String> sent = new AtomicReference<>();
        // Interceptors run in the order they are added, so the capturing one sees the request
        // after App Check has set its header. It answers with a canned 200 and never calls
        // proceed, so nothing is sent to 127.0.0.1.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(appCheck).addInterceptor(chain -> {
            sent.set(chain.request().header("X-Firebase-AppCheck"));
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .body(ResponseBody.create("", MediaType.parse("text/plain"))).build();
        }).build();
        // execute is synchronous, so the header is already captured when it returns; close
        // releases the canned body.
        client.newCall(new Request.Builder().url("http://127.0.0.1/t").build()).execute().close();
        return sent.get();
    }

    @Test
    public void aStillValidAppCheckTokenIsSentWhileTheRefreshWaitsOutItsBackoff() throws Exception {
        AppCheckTokenInterceptor appCheck = new AppCheckTokenInterceptor();
        long now = System.currentTimeMillis();
        appCheck.cachedToken = "token";
        appCheck.tokenExpiry = now + 60_000; // within the five minutes that ask for a refresh
        appCheck.retryCount = 1;
        appCheck.lastAttemptMillis = now; // the last refresh failed just now
        // Even while a refresh is held back, the cached token is still attached to the outgoing
        // request.
        assertEquals("token", appCheckHeaderSent(appCheck));
    }

    @Test
    public void aStillValidAppCheckTokenIsSentWhenItsRefreshFails() throws Exception {
        AppCheckTokenInterceptor appCheck = new AppCheckTokenInterceptor(); // App Check here fails every refresh
        appCheck.cachedToken = "token";
        appCheck.tokenExpiry = System.currentTimeMillis() + 60_000;
        assertEquals("token", appCheckHeaderSent(appCheck));
    }
}
