/*
 * Builds a list of promoted apps from a JSON listing. getRecommendedApps reads only local data:
 * first the listing saved under one MMKV preference key, then a bundled asset file.
 * fetchRecommendedApps requests the listing over HTTP, validates and parses it, saves the raw body
 * to that preference, then records the locale and time in static volatile fields. Those fields
 * make repeat calls for the same locale within ten minutes fall back to getRecommendedApps. Every
 * path parses through parseApps, which uses getStringOrEmpty for field reads and isValidAssetUrl
 * to vet icons.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RecommendedAppsLoader
{
    /**
     * Preference key whose value is a header line, then a newline, then the raw listing JSON.
     */
    private static final String PREF_RECOMMENDED_APPS = "home_recommended_apps_listing";
    private static final String DEFAULT_APPS_FILE = "recommended_apps_default.json";
    private static final String LISTING_URL =
            "https://platform.example/task-center/client/v2/apps/YOUR_APP_ID/promotions";
    private static final String PLATFORM = "ANDROID";
    /**
     * 10 * 60 * 1000 = 600,000 ms.
     */
    private static final long CACHE_TTL_MS = 10 * 60 * 1000; // 10 minutes

    /**
     * Text of the bundled asset, loaded lazily and kept for the process once a read succeeds. It
     * stays null after a failed read, so the next call tries again.
     */
    @SuppressWarnings("PMD.AvoidUsingVolatile")
    public static volatile String cachedDefaultListing;
    /**
     * Locale key of the last successful fetch. It starts as "", so it matches nothing until a
     * fetch completes.
     */
    @SuppressWarnings("PMD.AvoidUsingVolatile")
    public static volatile String cachedLanguage = "";
    /**
     * Wall-clock ms of the last successful fetch. Starting at 0 means the first fetch is never
     * throttled.
     */
    @SuppressWarnings("PMD.AvoidUsingVolatile")
    public static volatile long lastFetchTime;

    public static final OkHttpClient httpClient;

    static {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // callTimeout bounds the whole call, including the body read, at 10 seconds.
        builder.callTimeout(10L, TimeUnit.SECONDS);
        httpClient = builder.build();
    }

    public static List<PlayStoreLinkParser> getRecommendedApps(final Context context)
    {
        // Preferences and assets are resolved from the application context rather than the
        // caller's.
        final Context appContext = context.getApplicationContext();
        final MmkvUtils preferenceStore = MmkvUtils.getInstance(appContext);

        // 1. Try cached listing from preferences, stored as "ANDROID|<locale>\n<json>"
        final String cached = preferenceStore.getString(PREF_RECOMMENDED_APPS, null);
        final String localeTag = Locale.getDefault().toLanguageTag();
        if (cached != null) {
            final List<PlayStoreLinkParser> apps;
            // With locale en-US the prefix is "ANDROID|en-US\n". A matching entry is returned even
            // when it yields an empty list.
            final String prefix = "ANDROID|" + localeTag + "\n";
            if (cached.startsWith(prefix)) {
                apps = parseApps(cached.substring(prefix.length()), PLATFORM);
            } else {
                // Listing cached for another locale: use it only if it has entries
                final int newline = cached.indexOf('\n');
                // Accepts any header of the shape "ANDROID|<tag>" ending at the first newline,
                // whatever the tag is.
                if (newline > 0 && cached.startsWith("ANDROID|") && cached.indexOf('|') < newline) {
                    final List<PlayStoreLinkParser> other = parseApps(cached.substring(newline + 1), PLATFORM);
                    // An empty list from another locale counts as a miss, so the asset fallback
                    // runs.
                    apps = other.isEmpty() ? null : other;
                } else {
                    apps = null;
                }
            }
            if (apps != null) {
                return apps;
            }
        }

        // 2. Built-in fallback from assets
        try {
            // Skips the read once the asset text is cached.
            if (cachedDefaultListing == null) {
                try (InputStream inputStream = appContext.getAssets().open(DEFAULT_APPS_FILE)) {
                    final ByteArrayOutputStream output = new ByteArrayOutputStream(16 * 1024);
                    final byte[] buffer = new byte[8192];

                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }

                    cachedDefaultListing = new String(output.toByteArray(), StandardCharsets.UTF_8);
                }
            }
        } catch (final IOException | RuntimeException ex) {
            // No built-in listing available; continue with an empty one
        }

        try {
            // With no asset, the empty string either fails parsing or fails the object check; both
            // paths return an empty list.
            final String listing = cachedDefaultListing != null ? cachedDefaultListing : "";
            final JsonElement root = JsonParser.parseString(listing);

            if (!root.isJsonObject()) {
                return Collections.emptyList();
            }

            // Expects the asset shape {"ANDROID": {"zh": ..., "en": ...}}.
            final JsonElement platformEl = root.getAsJsonObject().get(PLATFORM);
            if (platformEl == null || !platformEl.isJsonObject()) {
                return Collections.emptyList();
            }

            // Example: "zh-Hans-CN" selects "zh", while "en-US" and "ja-JP" both select "en".
            final String language = localeTag
                    .toLowerCase(Locale.ROOT).startsWith("zh") ? "zh" : "en";
            JsonElement JSONArray = platformEl.getAsJsonObject().get(language);
            if (JSONArray == null) {
                // A missing language entry falls back to the English one.
                JSONArray = platformEl.getAsJsonObject().get("en");
            }

            if (JSONArray == null) {
                return Collections.emptyList();
            }

            // Re-serializes the chosen element and hands it to parseApps with platform ANDROID,
            // which reads that element's items array.
            return parseApps(JSONArray.toString(), PLATFORM);

        } catch (final RuntimeException ex) {
            // Any Gson runtime failure ends in an empty list, so this method never throws for bad
            // data.
            return Collections.emptyList();
        }
    }

    /**
     * Fetches recommended app listings for the given system and language and caches the
     * response body in preferences under {@code home_recommended_apps_listing}, prefixed by
     * the locale key. Within 10 minutes of a fetch for the same locale key the cached
     * listing is returned instead.
     *
     * @param context    any context
     * @param system     platform sent as the {@code system} query parameter and used to match store links
     * @param language   language sent as the {@code language} query parameter
     * @param locale     cache key stored in front of the listing
     * @return list of parsed {@link PlayStoreLinkParser} entries; empty if the response contains no apps
     * @throws IOException if the request fails or the response body is invalid
     */
    public static List<PlayStoreLinkParser> fetchRecommendedApps(
            final Context context,
            final String system,
            final String language,
            final String locale)
            throws IOException
    {
        // Skip if the same locale was fetched within the last 10 minutes.
        if (locale.equals(cachedLanguage)
                && System.currentTimeMillis() - lastFetchTime < CACHE_TTL_MS) {
            // No request is made here. The result may come from the saved preference or from the
            // asset.
            return getRecommendedApps(context);
        }

        // HttpUrl percent-encodes the query values, so system and language need no escaping.
        final HttpUrl.Builder urlBuilder = HttpUrl.get(LISTING_URL).newBuilder();
        urlBuilder.addQueryParameter("system", system);
        urlBuilder.addQueryParameter("language", language);
        final HttpUrl url = urlBuilder.build();

        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("GET", null);
        final Request request = requestBuilder.build();

        // try-with-resources closes the response, including when one of the IOExceptions below is
        // thrown.
        try (Response response = httpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // isSuccessful covers codes 200–299. A 404, for example, becomes "HTTP 404".
                throw new IOException("HTTP " + response.code());
            }

            // Reads the entire body into memory as one string.
            final String body = response.body().string();

            final boolean valid;
            try {
                final JsonElement root = JsonParser.parseString(body != null ? body : "");
                valid = root.isJsonObject()
                        && root.getAsJsonObject().has("items")
                        && root.getAsJsonObject().get("items").isJsonArray();
            } catch (final RuntimeException ex) {
                // Parse failures are rethrown as IOException, so callers handle a single exception
                // type.
                throw new IOException("INVALID_LISTING");
            }

            if (!valid) {
                throw new IOException("INVALID_LISTING");
            }

            // An items array with no usable promotions yields an empty list, and that body is
            // still cached.
            final List<PlayStoreLinkParser> apps = parseApps(body, system);

            // Cache the raw listing, prefixed by the locale key.
            MmkvUtils.getInstance(context).putString(PREF_RECOMMENDED_APPS, locale + "\n" + body);
            // The throttle fields change only after validation and the preference write. A failed
            // fetch therefore keeps the old cache and allows an immediate retry.
            cachedLanguage = locale;
            lastFetchTime = System.currentTimeMillis();

            return apps;
        }
    }

    // -------------------------------------------------------------------------
    // JSON parsing helpers
    // -------------------------------------------------------------------------

    public static ArrayList<PlayStoreLinkParser> parseApps(final String listing,
                                                            final String platform)
    {
        // Always returns a non-null list. Unparseable input or a missing items array gives an
        // empty one.
        final ArrayList<PlayStoreLinkParser> apps = new ArrayList<>();

        final JsonElement root;
        try {
            root = JsonParser.parseString(listing != null ? listing : "");
        } catch (final RuntimeException ex) {
            return apps;
        }
        if (!root.isJsonObject() || !root.getAsJsonObject().has("items")
                || !root.getAsJsonObject().get("items").isJsonArray()) {
            return apps;
        }

        for (final JsonElement itemEl : root.getAsJsonObject().getAsJsonArray("items")) {
            try {
                if (!itemEl.isJsonObject()) {
                    continue;
                }
                final JsonObject item = itemEl.getAsJsonObject();
                // Only items whose kind is exactly "APP_PROMOTION" (case-sensitive) are kept.
                if (!"APP_PROMOTION".equals(getStringOrEmpty(item, "kind"))) {
                    continue;
                }

                // Example: appName "  " with title "Notes" yields "Notes". Blank values fall
                // through to the second key.
                String title = getStringOrEmpty(item, "appName").trim();
                if (title.isEmpty()) {
                    title = getStringOrEmpty(item, "title").trim();
                }

                String description = getStringOrEmpty(item, "intro").trim();
                if (description.isEmpty()) {
                    description = getStringOrEmpty(item, "description").trim();
                }

                // First link whose url matches the platform's store
                String playStoreUrl = null;
                // Takes the first link TaskUtils.matchesStoreUrl accepts for the platform. Later
                // matching links are ignored.
                if (item.has("links") && item.get("links").isJsonArray()) {
                    for (final JsonElement linkEl : item.getAsJsonArray("links")) {
                        final String url = linkEl.isJsonObject()
                                ? getStringOrEmpty(linkEl.getAsJsonObject(), "url") : "";
                        if (TaskUtils.matchesStoreUrl(platform, url)) {
                            playStoreUrl = url;
                            break;
                        }
                    }
                }

                // An item needs both a title and a store link, otherwise it is dropped.
                if (title.isEmpty() || playStoreUrl == null) {
                    continue;
                }

                final String iconUrl = getStringOrEmpty(item, "iconUrl");
                getStringOrEmpty(item, "contentId");

                // An icon URL that fails isValidAssetUrl is replaced by "" rather than dropping
                // the item.
                apps.add(new PlayStoreLinkParser(title, description,
                        isValidAssetUrl(iconUrl) ? iconUrl : "", playStoreUrl));
            } catch (final RuntimeException ex) {
                // Skip malformed items
            }
        }

        return apps;
    }

    /**
     * Accepts only https URLs on one fixed host with no user info, no explicit port, no query, and
     * a path under /assets/. An explicit :443 is rejected even though it is the https default,
     * while a fragment is allowed.
     */
    public static boolean isValidAssetUrl(final String value) {
        try {
            // Null becomes "", which parses with no scheme and so fails the check.
            final URI uri = new URI(value != null ? value : "");
            return "https".equals(uri.getScheme())
                    && "platform.example".equals(uri.getHost())
                    && uri.getRawUserInfo() == null
                    && uri.getPort() == -1
                    && uri.getRawQuery() == null
                    && uri.getPath() != null
                    && uri.getPath().startsWith("/assets/");
        } catch (final Exception ex) {
            // Malformed input, such as a URISyntaxException, yields false instead of propagating.
            return false;
        }
    }

    /**
     * Returns "" when the key is absent, JSON null, an object or an array. Other primitives come
     * back as text, e.g. 5 becomes "5" and true becomes "true".
     */
    @SuppressWarnings("PMD.ShortMethodName")
    public static String getStringOrEmpty(final JsonObject json, final String key) {
        final JsonElement value = json.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }
}
