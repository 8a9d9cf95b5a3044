/*
 * Returns a shared QwenClient built from the stored "QWEN" credential and rebuilds it whenever the
 * base URL or API key changes. The client and its cache key are volatile fields read without a
 * lock; a rebuild happens inside a class-level lock with a second check, so concurrent callers
 * with the same settings build it only once. After a rebuild the base URL is also passed to
 * TranslationServices.
 */
package unnamed;

import android.content.Context;

import com.mg.base.vo.ProviderCredential;

import java.util.Objects;

/**
 * 阿里通义千问客户端提供者
 * 根据用户配置的 base URL 和 Key 动态重建客户端
 */
public final class QwenClientProvider {

    public static volatile QwenClient client;
    public static volatile String cachedKey;

    public static QwenClient getClient(Context context) {
        ProviderCredential cred = LanguageUtils.getCredential(context, "QWEN");
        // The base URL is trimmed and given a trailing slash unless it is empty; a missing
        // credential leaves both the URL and the key null.
        String baseUrl = cred == null ? null : cred.getBaseUrl();
        if (baseUrl != null) {
            baseUrl = baseUrl.trim();
            if (!baseUrl.isEmpty() && !baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
        }
        String apiKey = cred == null ? null : cred.getApiKey();
        // The cache key joins the normalized URL and the key with "|", and a null key is written
        // as an empty string.
        String finalKey = CryptoKeyDispatcher.concatBuilder(baseUrl, "|").append(apiKey == null ? "" : apiKey).toString();
        if (client == null || !finalKey.equals(cachedKey)) {
            synchronized (QwenClientProvider.class) {
                if (client == null || !finalKey.equals(cachedKey)) {
                    // 客户端需要的是 base URL
                    String apiUrl = baseUrl;
                    if (apiUrl != null) {
                        // 如果用户配置了完整路径，提取 base URL
                        int idx = apiUrl.indexOf("compatible-mode/v1");
                        // Example: "abc/compatible-mode/v1" is first normalized to
                        // "abc/compatible-mode/v1/", idx is 4, and the client gets "abc/"; a URL
                        // that starts with the marker has idx 0 and is kept whole.
                        if (idx > 0) {
                            apiUrl = apiUrl.substring(0, idx);
                        }
                    }
                    QwenClient.Builder builder = new QwenClient.Builder();
                    builder.apiUrl = apiUrl;
                    builder.apiKey = apiKey;
                    // Model names are fixed here and are not taken from the credential.
                    builder.visionModel = "qwen3-vl-plus";
                    builder.multiImageModel = "qwen3-vl-plus";
                    builder.textModel = "qwen3-vl-flash";
                    builder.ocrModel = "qwen-vl-ocr";
                    client = new QwenClient(builder);
                    // The key is stored only after the new client is assigned.
                    cachedKey = finalKey;
                    // 同步 baseurl 到服务层
                    try {
                        // A failure to pass the URL on is swallowed, and the new client is still
                        // returned.
                        TranslationServices.getInstance().setQwenBaseUrl(apiUrl);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    Objects.toString(client);
                }
            }
        }
        return client;
    }
}
