package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * Gives the task-center session of one account: the cached one while it has not expired, else a
 * fresh one fetched under OfferwallHelper.FETCH_LOCK, cached until its expiry.
 */
public final class SessionProvider {
    public final Context context;
    public final String account;

    public SessionProvider(Context context, String account) {
        this.context = context;
        this.account = account;
    }

    public final TokenCache.CacheValue getSession() throws IOException {
        TokenCache cache = OfferwallHelper.SESSION_CACHE;
        TokenCache.CacheValue session = cache.get(account);
        if (session != null) {
            return session;
        }
        synchronized (OfferwallHelper.FETCH_LOCK) {
            // Another thread may have fetched it while this one waited for the lock.
            session = cache.get(account);
            if (session != null) {
                return session;
            }
            session = OfferwallHelper.fetchTaskSession(context, account);
            // A session without an expiry, or of no account, is used once and not cached.
            if (session.timestamp != null && account != null) {
                synchronized (cache) {
                    cache.entry = new TokenCache.CacheEntry(account, session, session.timestamp);
                }
            }
            return session;
        }
    }
}
