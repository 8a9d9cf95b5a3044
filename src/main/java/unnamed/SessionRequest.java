package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One task-center call: path under the session's base URL, bearer session token, JSON body
 * (POST) or none (GET). Failures are IOExceptions named after them: 401 is TASK_SESSION_REJECTED
 * (retried with a fresh session by the caller), 429 starts the rate-limit pause, any other
 * non-2xx is TASK_CENTER_ plus the code.
 */
public final class SessionRequest {
    public final Context context;
    public final String account;
    public final String path;
    public final String json;
    public final String userAgent;

    public SessionRequest(Context context, String account, String path, String json, String userAgent) {
        this.context = context;
        this.account = account;
        this.path = path;
        this.json = json;
        this.userAgent = userAgent;
    }

    public final JsonElement execute(TokenCache.CacheValue session) throws IOException {
        // CacheValue holds the base URL as token and the session token as refreshToken.
        Request.Builder builder = new Request.Builder()
                .url(session.token + path)
                .header("Authorization", "Bearer " + session.refreshToken);
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }
        // A GET may be repeated safely, so it goes through the client that retries and follows
        // redirects; a POST goes through the one that does neither.
        OkHttpClient client;
        if (json != null) {
            builder.post(RequestBody.create(json, OfferwallHelper.JSON));
            client = OfferwallHelper.CLIENT;
        } else {
            client = OfferwallHelper.RETRY_CLIENT;
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            int code = response.code();
            if (code == 401) {
                throw new IOException("TASK_SESSION_REJECTED");
            }
            if (code == 429) {
                // Retry-After in seconds; 60 s when the server gives none.
                long seconds = 60L;
                String retryAfter = response.header("Retry-After");
                if (retryAfter != null) {
                    try {
                        seconds = Long.parseLong(retryAfter.trim());
                    } catch (NumberFormatException ignored) {
                    }
                }
                OfferwallHelper.rateLimitUntil = System.currentTimeMillis() + seconds * 1000L;
                throw new IOException("TASK_RATE_LIMITED");
            }
            if (!response.isSuccessful()) {
                throw new IOException("TASK_CENTER_" + code);
            }
            ResponseBody body = response.body();
            return JsonParser.parseString(body == null ? "" : body.string());
        }
    }
}
