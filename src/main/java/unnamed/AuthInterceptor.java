package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Interceptor that watches for 401 responses to requests which carried the
 * stored bearer token. If those credentials are still the current ones, they
 * are handed to the authenticator on the main thread.
 */
public final class AuthInterceptor implements RequestInterceptor {
    public final CacheEntryHolder authenticator;

    public AuthInterceptor(Context context) {
        Context app = context.getApplicationContext();
        AdManager2 tokens = AdManager2.getInstance(app);
        this.authenticator = new CacheEntryHolder(
                new CredentialHolder(tokens),
                new PrimitiveFactory2((byte) 4),
                new DismissRunnable(app, (byte) 6)
        );
    }

    @Override
    public HttpResponse intercept(RequestInterceptor.Chain chain) throws IOException {
        InterceptorChainImpl realChain = (InterceptorChainImpl) chain;
        HttpRequest request = realChain.request;

        // Keep the cached credentials only if this request carried exactly their bearer token.
        String failedAuthHeader = request.headers.get("Authorization");
        CredentialHolder tokens = authenticator.key;
        CacheEntryHolder.Key cached = tokens.adManager.getCachedKey();
        if (!(cached != null && cached.label != null && !cached.label.isEmpty()
                && failedAuthHeader != null
                && failedAuthHeader.length() == "Bearer ".length() + cached.label.length()
                && failedAuthHeader.regionMatches(true, 0, "Bearer ", 0, "Bearer ".length())
                && failedAuthHeader.regionMatches("Bearer ".length(), cached.label, 0, cached.label.length()))) {
            cached = null;
        }

        HttpResponse response = realChain.proceed(request);

        if (response.code == 401) {
            String method = request.method;
            request.url.host();

            // Only act if the stored credentials have not changed since the request was sent.
            if (cached != null && cached.isSameAs(tokens.adManager.getCachedKey())) {
                TaskRunnable13 task = new TaskRunnable13(authenticator, cached, (byte) 7);
                new Handler(Looper.getMainLooper()).post(new PostedRunnable(task, (byte) 3));
            }
        }
        return response;
    }
}
