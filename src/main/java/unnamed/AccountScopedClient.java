/*
 * Base class for a service client tied to one account and one set of scopes, both read from a
 * ClientConfig when it is constructed. The constructor passes the context, looper, shared
 * connection manager, availability checker and client name to ServiceClient, wrapping the
 * connection callbacks and the failure listener in adapters. Callers then read the stored account
 * and scopes through getAccount, getScopes and getRequestScopes.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class AccountScopedClient<T extends IInterface> extends ServiceClient<T> implements ApiDefinition.Client {
    public final ClientConfig clientSettings;
    public final Account account;
    public final Set<Scope> scopes;

    public AccountScopedClient(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // Both listeners go through Checks.checkNotNull before they are wrapped, so passing null
        // fails at construction; clientConfig is dereferenced here too and must not be null.
        super(context, looper, ServiceConnectionManager.getInstance(context), ApiAvailability.INSTANCE, i, new ConnectionCallbacksAdapter((ConnectionCallbacks) Checks.checkNotNull(connectionCallbacks)), new ConnectionFailedAdapter((ConnectionFailedListener) Checks.checkNotNull(connectionFailedListener)), clientConfig.clientName);
        this.clientSettings = clientConfig;
        this.account = clientConfig.account;
        Set<Scope> set = clientConfig.scopes;
        for (Scope scope : set) {
            if (!set.contains(scope)) {
                CryptoHelper.throwIllegal("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = set;
    }

    @Override
    public final Set<Scope> getRequestScopes() {
        // Scopes are only requested when the subclass reports that sign-in is required; otherwise
        // an empty set is returned, while getScopes still returns the full set.
        return requiresSignIn() ? this.scopes : Collections.EMPTY_SET;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Executor getBindServiceExecutor() {
        return null;
    }

    @Override
    public final Set<Scope> getScopes() {
        return this.scopes;
    }
}
