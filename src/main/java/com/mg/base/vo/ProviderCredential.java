/*
 * Parses a provider secret into an immutable credential. The secret may be a bare key string or a
 * JSON object whose fields can use several alias names. parse trims the input, builds the object
 * through the private constructor, and returns it only when isUsable holds: YOUDAO, in any case,
 * needs an app key, and every other provider needs an API key. describeForLog gives a one-line
 * summary that reports keys only as yes/no and the base URL only by its host, never their values.
 * toString and isOpenRouter supply the start of that summary.
 */
package com.mg.base.vo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;

/**
 * Structured provider credential.
 *
 * <p>A credential is either a plain API-key string or a JSON object with
 * additional provider routing fields; both shapes are accepted.</p>
 */
public final class ProviderCredential {

    /**
     * Of these ids, only YOUDAO changes behaviour in this class, through isUsable.
     */
    public static final String YOUDAO = "YOUDAO";
    public static final String QWEN = "QWEN";
    public static final String DEEPSEEK = "DEEPSEEK";

    private final String providerId;
    private final String credentialId;
    private final String apiKey;
    private final String baseUrl;
    private final String model;
    private final String protocol;
    /**
     * Boxed Boolean, so an absent field (null) differs from false. describeForLog prints
     * dataInspection only when it is set.
     */
    private final Boolean reasoningEnabled;
    private final Boolean dataInspection;
    private final String providerRoutingJson;
    private final String appKey;
    private final String appSecret;

    private ProviderCredential(
            String providerId,
            String credentialId,
            String apiKey,
            String baseUrl,
            String model,
            String protocol,
            Boolean reasoningEnabled,
            Boolean dataInspection,
            String providerRoutingJson,
            String appKey,
            String appSecret) {
        this.providerId = providerId;
        this.credentialId = credentialId;
        this.apiKey = apiKey;
        this.baseUrl = baseUrl;
        this.model = model;
        this.protocol = protocol;
        this.reasoningEnabled = reasoningEnabled;
        this.dataInspection = dataInspection;
        this.providerRoutingJson = providerRoutingJson;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    /**
     * Returns null when the key is missing, JSON null, an object or an array. A string primitive
     * goes through Boolean.parseBoolean, so "true" gives true and "yes" gives false.
     */
    private static Boolean bool(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element == null || !element.isJsonPrimitive()) {
            return null;
        }
        try {
            return element.getAsBoolean();
        } catch (RuntimeException ignored) {
            return null;
        }
    }

    private static String host(String baseUrl) {
        if (baseUrl == null || baseUrl.isEmpty()) return "-";
        String stripped = baseUrl.replaceFirst("^[a-zA-Z]+://", "");
        int slash = stripped.indexOf('/');
        return slash > 0 ? stripped.substring(0, slash) : stripped;
    }

    private boolean isUsable() {
        if (YOUDAO.equalsIgnoreCase(providerId)) {
            return notEmpty(appKey);
        }
        return notEmpty(apiKey);
    }

    private static boolean notEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * Example: "  abc123  " for QWEN gives apiKey "abc123". For YOUDAO the same bare string sets
     * only apiKey, leaving appKey null, so parse returns null. {"appId":"a","secret":"s"} for
     * YOUDAO is usable.
     */
    public static ProviderCredential parse(String providerId, String credentialId, String secret) {
        if (secret == null || secret.trim().isEmpty()) {
            return null;
        }

        String trimmed = secret.trim();
        ProviderCredential parsed;

        // Any text that does not start with "{" is taken whole as the API key, including text that
        // starts with "[".
        if (!trimmed.startsWith("{")) {
            parsed = new ProviderCredential(
                    providerId,
                    credentialId,
                    trimmed,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        } else {
            JsonObject object;
            try {
                // Malformed JSON makes Gson throw a RuntimeException, and that maps to null rather
                // than propagating.
                object = JsonParser.parseString(trimmed).getAsJsonObject();
            } catch (RuntimeException ignored) {
                return null;
            }

            JsonElement routing = object.get("providerRouting");
            parsed = new ProviderCredential(
                    providerId,
                    credentialId,
                    str(object, "apiKey", "api_key", "key", "token"),
                    str(object, "baseUrl", "base_url", "endpoint", "url"),
                    str(object, "model"),
                    str(object, "protocol"),
                    bool(object, "reasoningEnabled"),
                    bool(object, "dataInspection"),
                    routing == null || !routing.isJsonObject() ? null : routing.toString(),
                    str(object, "appKey", "appId", "app_key", "appid", "app_id"),
                    str(object, "appSecret", "secret", "secretKey", "app_secret", "appSecretKey"));
        }

        // Both branches pass through this check, so a JSON credential without the required key is
        // also rejected.
        return parsed.isUsable() ? parsed : null;
    }

    /**
     * Tries the aliases in the order listed and returns the first non-blank primitive, trimmed.
     * Example: {"apiKey":" ","key":"k"} gives "k". Number values come back as their string form,
     * and objects, arrays and JSON null are skipped.
     */
    private static String str(JsonObject object, String... keys) {
        for (String key : keys) {
            JsonElement element = object.get(key);
            if (element == null || !element.isJsonPrimitive()) {
                continue;
            }
            String value = element.getAsString();
            if (value != null && !value.trim().isEmpty()) {
                return value.trim();
            }
        }
        return null;
    }

    /**
     * Example output: "QWEN/c1 protocol=- host=h model=m apiKey=yes". The appKey and appSecret
     * pair appears only when at least one of them is non-null, and routing only when routing JSON
     * was kept.
     */
    public String describeForLog() {
        StringBuilder builder = new StringBuilder(toString());
        builder.append(" protocol=").append(protocol == null ? "-" : protocol);
        builder.append(" host=").append(host(baseUrl));
        builder.append(" model=").append(model != null ? model : "-");
        builder.append(" apiKey=").append(notEmpty(apiKey) ? "yes" : "no");

        if (appKey != null || appSecret != null) {
            builder.append(" appKey=").append(notEmpty(appKey) ? "yes" : "no");
            builder.append(" appSecret=").append(notEmpty(appSecret) ? "yes" : "no");
        }
        if (providerRoutingJson != null) {
            builder.append(" routing=yes");
        }
        if (dataInspection != null) {
            builder.append(" dataInspection=").append(dataInspection);
        }
        return builder.toString();
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getCredentialId() {
        return credentialId;
    }

    public Boolean getDataInspection() {
        return dataInspection;
    }

    public String getModel() {
        return model;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderRoutingJson() {
        return providerRoutingJson;
    }

    public Boolean getReasoningEnabled() {
        return reasoningEnabled;
    }

    /**
     * The base URL is lowercased with Locale.ROOT, so device locale case rules cannot change the
     * match. Either the protocol or the URL alone is enough.
     */
    public boolean isOpenRouter() {
        return "openrouter".equalsIgnoreCase(protocol)
                || (baseUrl != null && baseUrl.toLowerCase(Locale.ROOT).contains("openrouter.ai"));
    }

    @Override
    public String toString() {
        return providerId + "/" + credentialId + (isOpenRouter() ? " (openrouter)" : "");
    }
}
