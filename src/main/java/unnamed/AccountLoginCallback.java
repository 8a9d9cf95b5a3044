/*
 * Handles the end of an AccountManager login request. A result bundle with an "intent" entry makes
 * it wait for an account-change broadcast through AuthTokenReceiver and stop there. Any other
 * bundle goes to HttpNegotiateAuthenticator.processResult together with the stored LoginRequest.
 * Cancellation, authenticator and I/O failures are reported through N.M0s8NeYn with the request's
 * id and -9.
 */
package unnamed;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import internal.J.N;

import java.io.IOException;

import org.chromium.net.HttpNegotiateAuthenticator;

public final class AccountLoginCallback implements AccountManagerCallback {
    public final HttpNegotiateAuthenticator authenticator;
    public final LoginRequest request;

    public AccountLoginCallback(HttpNegotiateAuthenticator httpNegotiateAuthenticator, LoginRequest loginRequest) {
        this.authenticator = httpNegotiateAuthenticator;
        this.request = loginRequest;
    }

    @Override // android.accounts.AccountManagerCallback
    public final void run(AccountManagerFuture future) {
        LoginRequest loginRequest = this.request;
        try {
            Bundle result = (Bundle) future.getResult();
            if (result.containsKey("intent")) {
                Context appContext = AppContextHolder.appContext;
                // The receiver gets this callback and the application context. A null permission
                // means any sender may deliver the broadcast, and a null scheduler means delivery
                // on the main thread.
                appContext.registerReceiver(new AuthTokenReceiver(this, appContext), new IntentFilter("android.accounts.LOGIN_ACCOUNTS_CHANGED"), null, null, 0);
                return;
            }
            this.authenticator.processResult(result, loginRequest);
        } catch (OperationCanceledException | AuthenticatorException | IOException e) {
            N.M0s8NeYn(loginRequest.requestId, -9, null);
        }
    }
}
