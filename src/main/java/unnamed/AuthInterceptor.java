package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import android.widget.Toast;

import com.pelvalix.translate.google.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that watches for 401 responses to requests which carried the
 * stored bearer token. If those credentials are still the current ones, they
 * are handed to the authenticator on the main thread.
 */
public final class AuthInterceptor implements Interceptor {
    public final CacheEntryHolder authenticator;

    public AuthInterceptor(Context context) {
        Context app = context.getApplicationContext();
        UserStateStore tokens = UserStateStore.getInstance(app);
        this.authenticator = new CacheEntryHolder(
                new CredentialHolder(tokens),
                () -> Toast.makeText(app, app.getString(R.string.login_session_expired), Toast.LENGTH_LONG).show()
        );
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Keep the cached credentials only if this request carried exactly their bearer token.
        String failedAuthHeader = request.header("Authorization");
        CredentialHolder tokens = authenticator.key;
        CacheEntryHolder.Key cached = tokens.getCachedKey();
        if (!(cached != null && cached.label != null && !cached.label.isEmpty()
                && failedAuthHeader != null
                && failedAuthHeader.length() == "Bearer ".length() + cached.label.length()
                && failedAuthHeader.regionMatches(true, 0, "Bearer ", 0, "Bearer ".length())
                && failedAuthHeader.regionMatches("Bearer ".length(), cached.label, 0, cached.label.length()))) {
            cached = null;
        }

        Response response = chain.proceed(request);

        if (response.code() == 401) {
            String method = request.method();
            request.url().host();

            // Only act if the stored credentials have not changed since the request was sent.
            if (cached != null && cached.matches(tokens.getCachedKey())) {
                CacheEntryHolder.Key failed = cached;
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Checked again on the main thread: a new login in between keeps its credentials.
                    if (failed.matches(tokens.getCachedKey())) {
                        authenticator.payload.run();
                    }
                });
            }
        }
        return response;
    }
}
