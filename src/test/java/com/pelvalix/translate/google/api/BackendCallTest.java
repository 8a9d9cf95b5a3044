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

import localserver.ReplacementServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The app's API layer (RetrofitServiceManager + TranslateApiService) against the replacement backend. */
public class BackendCallTest {

    private ReplacementServer server;
    private TranslateApiService api;

    @Before
    public void setUp() {
        server = ReplacementServer.start();
        api = RetrofitServiceManager.getInstance().create(TranslateApiService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void creditsEarnedAndSpentShowInTheBalance() {
        api.earnCredits(new CreditsEarnRequest("task_share", "t1", null)).blockingFirst();
        HttpResult<CreditsSpendResponse> spend = api.spendCredits(new CreditsSpendRequest("ai_translate", "t2", null)).blockingFirst();
        assertEquals(8, spend.getData().getNewBalance());
        CreditsBalanceResponse balance = api.getCreditsBalance().blockingFirst().getData();
        assertEquals(8, balance.getBalance());
        assertEquals(10, balance.getTotalEarned());
        assertEquals(2, balance.getTotalSpent());
    }

    @Test
    public void serverErrorTakesTheErrorPath() {
        server.setFailure(500);
        try {
            api.getCreditsBalance().blockingFirst();
            fail();
        } catch (RuntimeException e) {
            ApiException ex = ExceptionEngine.handleException(e);
            assertEquals(500, ex.getStatus());
        }
    }
}
