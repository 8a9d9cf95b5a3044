/*
 * Static helpers that call a task-center offerwall service over HTTP. A session holding a base
 * URL, a token and an expiry is fetched and validated for the caller's account key, and offer
 * listings are then requested through that session and parsed into a capped list without duplicate
 * ids. requestWithSessionRetry joins these steps: it refuses to run while rateLimitUntil lies in
 * the future, and after a rejected session it clears that account's entry in the shared
 * SESSION_CACHE and retries once. Device context for a request comes from the advertising id, the
 * default WebView user agent, which is cached in a volatile field, and the default locale.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.pelvalix.translate.google.api.dto.TaskCenterSessionResponse;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class OfferwallHelper {
  /**
   * Epoch milliseconds before which requestWithSessionRetry refuses to send. It is volatile so
   * that a write from one thread is seen by every other thread.
   */
  public static volatile long rateLimitUntil;
  /**
   * Null until getUserAgent accepts a value, after which every later call returns this value
   * without reading it again.
   */
  public static volatile String cachedUserAgent;
  /**
   * Null if MediaType.get rejects the string, because the static block swallows that exception.
   */
  public static final MediaType JSON;
  public static final OkHttpClient CLIENT;
  public static final OkHttpClient RETRY_CLIENT;
  /**
   * Its single entry field holds the cached session together with its account key. clearSession
   * locks on this object before it reads or clears the entry.
   */
  public static final TokenCache SESSION_CACHE;
  public static final Object FETCH_LOCK;

  static {
    MediaType jsonType = null;
    try {
      jsonType = MediaType.get("application/json");
    } catch (IllegalArgumentException e) {
    }
    JSON = jsonType;
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    // The 4-second call timeout covers the whole request, so it fires before the 10-second connect
    // limit or the 12-second read limit can be reached.
    builder.callTimeout(4L, unit);
    builder.connectTimeout(10L, unit);
    builder.readTimeout(12L, unit);
    // The primary client neither retries after a connection failure nor follows redirects. The
    // derived client below differs only in these two settings.
    builder.retryOnConnectionFailure(false);
    builder.followRedirects(false);
    CLIENT = builder.build();
    // Second client derived from the first, with both flags switched on
    OkHttpClient.Builder retryBuilder = CLIENT.newBuilder();
    retryBuilder.retryOnConnectionFailure(true);
    retryBuilder.followRedirects(true);
    RETRY_CLIENT = retryBuilder.build();
    new PrimitiveFactory2((byte) 4);
    SESSION_CACHE = new TokenCache();
    FETCH_LOCK = new Object();
  }

  /**
   * Task shape that wrapCallable turns into an RxJava Single.
   */
  public interface ThrowingCallable<T> {
    T call() throws Exception;
  }

  /**
   * Throws an IOException named after the failure on HTTP or runtime failure, on a rejected base
   * URL or token, or when the account changed during the fetch.
   */
  public static TokenCache.CacheValue fetchTaskSession(
      Context context,
      String expectedAccount) throws IOException {
    TaskCenterSessionResponse result;
    // An HTTP failure becomes SESSION_HTTP_ plus its status code, so a 401 gives SESSION_HTTP_401.
    // Any other runtime failure is logged and wrapped as TASK_CENTER_UNAVAILABLE.
    try {
      result = ApiRepository.getInstance(context).fetchTaskCenterSession();
    } catch (HttpException e) {
      throw new IOException("SESSION_HTTP_" + e.code());
    } catch (RuntimeException e) {
      IoFailures.error("TASK_CENTER_UNAVAILABLE");
      throw new IOException("TASK_CENTER_UNAVAILABLE", e);
    }
    String baseUrl = result.getBaseUrl();
    String normalizedBaseUrl;
    if (baseUrl != null) {
      try {
        URI uri = new URI(baseUrl);
        String rawPath = uri.getPath();
        // getPath can be null for an opaque URI such as mailto:x, so an empty path is used in its
        // place.
        String path = rawPath == null ? "" : uri.getPath();
        // Only the fixed https host without credentials, port, query or fragment is accepted
        if ("https".equals(uri.getScheme()) && "platform.example".equals(uri.getHost())
            && uri.getRawUserInfo() == null && uri.getPort() == -1 && uri.getRawQuery() == null
            && uri.getRawFragment() == null
            && (path.isEmpty() || path.equals("/") || path.equals("/task-center")
                || path.equals("/task-center/"))) {
          // Every accepted path collapses to one canonical base: "" or "/" gives the bare host,
          // and "/task-center/" gives the host plus /task-center with no trailing slash.
          normalizedBaseUrl = "https://platform.example".concat(
              path.startsWith("/task-center") ? "/task-center" : "");
        } else {
          normalizedBaseUrl = null;
        }
      } catch (URISyntaxException e) {
        normalizedBaseUrl = null;
      }
    } else {
      normalizedBaseUrl = null;
    }
    String token = result.getToken();
    // The token must be 20 to 100 letters, digits, underscores or hyphens, so a 19-character token
    // fails here.
    if (normalizedBaseUrl == null || token == null || !token.matches("[A-Za-z0-9_-]{20,100}")) {
      IoFailures.error("INVALID_TASK_SESSION");
      throw new IOException("INVALID_TASK_SESSION");
    }
    // The expiry is optional. A missing value leaves expiresAt null, and a present value is parsed
    // by TaskUtils from a JSON primitive.
    Long expiresAt = result.getExpiresAt() == null
        ? null
        : TaskUtils.parseTimestamp(new JsonPrimitive(result.getExpiresAt()));
    // The account is read again after the network call, so a session fetched for one user is not
    // returned if another user signed in during the request. TextUtils.equals treats two nulls as
    // equal.
    if (!TextUtils.equals(expectedAccount, getAccountKey(context))) {
      IoFailures.error("ACCOUNT_CHANGED");
      throw new IOException("ACCOUNT_CHANGED");
    }
    return new TokenCache.CacheValue(
        normalizedBaseUrl,
        token,
        expiresAt);
  }

  /**
   * Returns at most 100 offers with distinct ids; fails when the id, user agent or response
   * shape is unusable.
   */
  public static OfferJsonParser.OfferList fetchOffers(
      Context context,
      String expectedAccount,
      String offerwallId) throws IOException {
    // The id is placed straight into the URL path, so only 1 to 64 letters, digits, underscores or
    // hyphens are allowed. Failures in this method are reported through IoFailures and return null
    // rather than throwing.
    if (offerwallId == null || !offerwallId.matches("[A-Za-z0-9_-]{1,64}")) {
      IoFailures.error("UNSUPPORTED_OFFERWALL");
      return null;
    }
    String userAgent = getUserAgent(context);
    if (userAgent == null) {
      IoFailures.error("DEVICE_CONTEXT_UNAVAILABLE");
      return null;
    }
    AdvertisingInfo advertisingInfo = getAdvertisingInfo(context);
    String language = Locale.getDefault().getLanguage();
    String gaid = advertisingInfo.advertisingId;
    boolean lat = advertisingInfo.limitAdTracking;
    JsonObject body = new JsonObject();
    String normalizedLanguage = language == null ? "" : language.toLowerCase(Locale.ROOT);
    // The language falls back to en unless it lowercases to exactly two letters, so a three-letter
    // code such as "fil" is sent as en.
    body.addProperty(
        "language",
        !normalizedLanguage.matches("[a-z]{2}") ? "en" : normalizedLanguage);
    // If parseGaid returns null, the body carries only the language.
    JsonObject device = OfferJsonParser.parseGaid(gaid, lat);
    if (device != null) {
      body.add("device", device);
    }
    // Transport and session failures throw from here; only the shape of a returned response is
    // checked below.
    JsonElement response = requestWithSessionRetry(
        context,
        expectedAccount,
        "/client/v2/offerwalls/" + offerwallId + "/offers",
        body.toString(),
        userAgent);
    OfferJsonParser.OfferList result = null;
    if (response.isJsonObject()) {
      JsonObject root = response.getAsJsonObject();
      // A listing is accepted only when rewardUnit is CREDIT and offers is an array. Any other
      // shape falls through to INVALID_OFFER_LISTING.
      if (root != null && "CREDIT".equals(OfferJsonParser.readString(root, "rewardUnit"))
          && root.has("offers") && root.get("offers").isJsonArray()) {
        ArrayList offers = new ArrayList<>();
        HashSet seenIds = new HashSet<>();
        for (JsonElement item : root.getAsJsonArray("offers")) {
          // The cap counts only accepted offers, so duplicates and malformed items do not count
          // toward the 100.
          if (offers.size() >= 100) {
            break;
          }
          try {
            OfferJsonParser.Offer offer =
                item.isJsonObject() ? OfferJsonParser.parseOffer(item.getAsJsonObject()) : null;
            // HashSet.add returns false for an id already seen, so the first offer with a given id
            // is kept.
            if (offer != null && seenIds.add(offer.offerId)) {
              offers.add(offer);
            }
          } catch (RuntimeException ignored) {
            // Skip malformed offer objects.
          }
        }
        // An offers array with no usable entries still yields an empty list rather than null.
        result = new OfferJsonParser.OfferList(offers);
      }
    }
    if (result != null) {
      return result;
    }
    IoFailures.error("INVALID_OFFER_LISTING");
    return null;
  }

  /**
   * Falls back to DEFAULT, which has no id and limited tracking, when the client returns null or
   * throws. That includes a LinkageError and the IllegalStateException raised when the call is
   * made on the main thread.
   */
  public static AdvertisingInfo getAdvertisingInfo(Context context) {
    AdvertisingInfo fallback = AdvertisingInfo.DEFAULT;
    try {
      AdvertisingIdClient.Info info =
          AdvertisingIdClient.getAdvertisingIdInfo(context);
      return info == null
          ? fallback
          : new AdvertisingInfo(
              info.getId(),
              info.isLimitAdTrackingEnabled());
    } catch (Exception | LinkageError e) {
      return fallback;
    }
  }

  /**
   * Fails with TASK_RATE_LIMITED while rate limited. A TASK_SESSION_REJECTED failure is retried
   * once with a fresh session; other IOExceptions propagate unchanged.
   */
  public static JsonElement requestWithSessionRetry(
      Context context,
      String expectedAccount,
      String path,
      String json,
      String userAgent) throws IOException {
    // Checked before any session lookup, so a call made while rate limited costs no network
    // request.
    if (System.currentTimeMillis() < rateLimitUntil) {
      IoFailures.error("TASK_RATE_LIMITED");
      throw new IOException("TASK_RATE_LIMITED");
    }
    // The provider and the request are built once and reused by both attempts.
    SessionProvider provider = new SessionProvider(context, expectedAccount);
    SessionRequest request =
        new SessionRequest(context, expectedAccount, path, json, userAgent);
    try {
      return request.execute(provider.getSession());
    } catch (IOException e) {
      if (!"TASK_SESSION_REJECTED".equals(e.getMessage())) {
        throw e;
      }
      // Drop the rejected session so the retry fetches a fresh one
      clearSession(expectedAccount);
      try {
        return request.execute(provider.getSession());
      } catch (IOException retryError) {
        // A second rejection clears the cache again so the next call starts fresh, then the error
        // is still thrown. At most two attempts are made.
        if ("TASK_SESSION_REJECTED".equals(retryError.getMessage())) {
          clearSession(expectedAccount);
        }
        throw retryError;
      }
    }
  }

  /**
   * Clears the cached session only when it belongs to the given account, leaving another account's
   * entry in place. Holding the SESSION_CACHE lock keeps the check and the clear together against
   * other threads that take the same lock.
   */
  private static void clearSession(String key) {
    synchronized (SESSION_CACHE) {
      TokenCache.CacheEntry current = SESSION_CACHE.entry;
      if (current != null && current.key.equals(key)) {
        SESSION_CACHE.entry = null;
      }
    }
  }

  /**
   * Builds a per-user key: "jwt:" plus a digest of the signed-in JWT, otherwise "anon_" plus a
   * trimmed phone id, otherwise null. fetchTaskSession compares this key with the account the
   * caller expected.
   */
  public static String getAccountKey(Context context) {
    context = context.getApplicationContext();
    String jwt;
    try {
      jwt = UserStateStore.getInstance(context).getJwtToken();
    } catch (RuntimeException e) {
      // A store failure yields null, which matches only a caller that also expects null.
      return null;
    }
    String phoneId = null;
    // The phone id is read only when there is no JWT, because a JWT always takes precedence below.
    if (TextUtils.isEmpty(jwt)) {
      try {
        phoneId = BaseUtils.getPhoneId(context);
      } catch (RuntimeException e) {
        phoneId = null;
      }
    }
    HashSet trustedHosts = TaskUtils.trustedHosts;
    if (jwt != null && !jwt.isEmpty()) {
      String digest;
      try {
        // Hex of the first 16 bytes of the SHA-256 digest
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        byte[] hash = sha256.digest(jwt.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(32);
        for (int index = 0; index < 16; index++) {
          // Each byte is masked to the range 0 to 255 and zero-padded, so byte -1 becomes ff and
          // 10 becomes 0a. Sixteen bytes give 32 hex characters.
          hex.append(String.format(Locale.ROOT, "%02x", hash[index] & 0xff));
        }
        digest = hex.toString();
      } catch (NoSuchAlgorithmException e) {
        // The fallback is String.hashCode in hex, which gives up to 8 characters.
        digest = Integer.toHexString(jwt.hashCode());
      }
      return "jwt:" + digest;
    }
    if (phoneId != null) {
      String sanitizedPhoneId = phoneId.trim();
      // For example, "  abc12345  " trims to an 8-character id and is accepted, while a
      // 7-character id falls through to null.
      if (sanitizedPhoneId.matches("[A-Za-z0-9_-]{8,100}")) {
        return "anon_" + sanitizedPhoneId;
      }
    }
    return null;
  }

  /**
   * Rejects a value that is blank, longer than 2048 characters or contains any character below 32,
   * and returns null on a runtime failure. Only an accepted value is cached, so a rejected value
   * is read again on the next call.
   */
  public static String getUserAgent(Context context) {
    if (cachedUserAgent != null) {
      return cachedUserAgent;
    }
    try {
      String value = WebSettings.getDefaultUserAgent(context);
      if (value == null || value.trim().isEmpty() || value.length() > 2048) {
        return null;
      }
      for (int index = 0; index < value.length(); index++) {
        if (value.charAt(index) < 32) {
          return null;
        }
      }
      cachedUserAgent = value;
      return cachedUserAgent;
    } catch (RuntimeException e) {
      return null;
    }
  }

  /**
   * NEW_TASK lets a context that is not an activity start the viewer. A missing handler or a
   * denied permission returns false instead of throwing.
   */
  public static boolean openUrl(Context context, String targetUrl) {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
      return true;
    } catch (ActivityNotFoundException | SecurityException e) {
      return false;
    }
  }

  /**
   * Keeps the full language tag when the language is 2 or 3 lowercase letters and the tag is at
   * most 16 letters, digits and hyphens. So en-US is kept, zh-Hans-CN-u-ca-chinese (23 characters)
   * falls back to zh, and a null locale gives en.
   */
  public static String getLocaleTag(Locale locale) {
    String language = locale == null ? null : locale.getLanguage();
    if (language == null || !language.matches("[a-z]{2,3}")) {
      return "en";
    }
    String tag = locale.toLanguageTag();
    return tag != null && tag.length() <= 16 && tag.matches("[A-Za-z0-9-]+")
        ? tag
        : language;
  }

  /**
   * Nothing runs until the Single is subscribed, and an exception thrown by the task reaches
   * subscribers through onError.
   */
  public static Single wrapCallable(ThrowingCallable task) {
    return Single.fromCallable(task::call);
  }

  /**
   * Advertising id paired with the limit-ad-tracking flag. DEFAULT is the fallback with no id and
   * tracking limited.
   */
  public static final class AdvertisingInfo {
    public static final AdvertisingInfo DEFAULT =
        new AdvertisingInfo(null, true);

    public final String advertisingId;
    public final boolean limitAdTracking;

    public AdvertisingInfo(String advertisingId, boolean limitAdTracking) {
      this.advertisingId = advertisingId;
      this.limitAdTracking = limitAdTracking;
    }
  }

  /**
   * A missing member, a JSON null, an object or an array all read as an empty string. A number
   * primitive comes back in string form, so 5 becomes "5".
   */
  public static String getStringProperty(JsonObject object, String name) {
    JsonElement value = object.get(name);
    return value == null || value.isJsonNull() || !value.isJsonPrimitive()
        ? ""
        : value.getAsString();
  }
}
