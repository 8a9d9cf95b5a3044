/*
 * Waits for a single broadcast, then unregisters itself and reissues an AccountManager auth-token
 * request using the stored account, token type and options.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AuthTokenReceiver extends BroadcastReceiver {
    public final Context context;
    public final AccountLoginCallback task;

    public AuthTokenReceiver(AccountLoginCallback loginCallback, Context context) {
        this.context = context;
        this.task = loginCallback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Unregistering first makes the receiver one-shot, so a repeated broadcast cannot start a
        // second request.
        this.context.unregisterReceiver(this);
        AccountLoginCallback loginCallback = this.task;
        AuthTokenRequest request = loginCallback.request;
        // A fresh callback is built from the same authenticator and request; true is
        // notifyAuthFailure, and the null handler makes the callback run on the main thread.
        request.accountManager.getAuthToken(request.account, request.authTokenType, request.options, true, new AccountLoginCallback(loginCallback.authenticator, request), null);
    }
}
