/*
 * Tracks a cooldown expiry time for each credential of each provider, so failing credentials are
 * tried last. reportFailure maps the status code to a cooldown length and stores now plus that
 * length under a key built from the upper-cased provider id and the credential id. reportSuccess
 * deletes the entry. order splits a provider's credentials into not-paused and still-paused lists,
 * then appends the paused ones sorted by expiry. All of this runs on one concurrent map, and the
 * injected Clock is the only time source.
 */
package com.mg.base.vo;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.mg.base.vo.OcrProviderBundle.Credential;
import com.mg.base.vo.OcrProviderBundle.Provider;


/**
 * 单个 Provider 内的凭证池。
 * <p>
 * 按状态码为失败的凭证设置冷却时间，排序时把仍在冷却中的凭证放到末尾。
 * </p>
 */
public final class ProviderCredentialPool {
    /**
     * Pseudo status code that cooldownMs treats like a 5xx response, so it gets the transient
     * window.
     */
    public static final int STATUS_NETWORK = 0;

    // 认证/账单错误、HTTP 429 与网络/服务端错误分别使用不同冷却窗口。
    static final long AUTH_COOLDOWN_MS = 30L * 60L * 1000L;
    static final long RATE_LIMIT_COOLDOWN_MS = 5L * 60L * 1000L;
    static final long TRANSIENT_COOLDOWN_MS = 2L * 60L * 1000L;

    /**
     * Time source for expiry stamps: the shared instance reads System.currentTimeMillis, and the
     * public constructor accepts any other implementation.
     */
    public interface Clock {
        long now();
    }

    private static final ProviderCredentialPool INSTANCE = new ProviderCredentialPool(System::currentTimeMillis);

    public static ProviderCredentialPool getInstance() {
        return INSTANCE;
    }

    /**
     * True for any code with a positive cooldown, such as 401, 429, 0 or 503. False for codes such
     * as 400, 404 or 200.
     */
    public static boolean isCredentialProblem(int statusCode) {
        return cooldownMs(statusCode) > 0;
    }

    public static long cooldownMs(int statusCode) {
        if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                || statusCode == HttpURLConnection.HTTP_PAYMENT_REQUIRED
                || statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
            return AUTH_COOLDOWN_MS;
        }
        // HTTP 429 Too Many Requests
        if (statusCode == 429) {
            return RATE_LIMIT_COOLDOWN_MS;
        }
        // Every code from 500 upward counts as transient. Codes such as 400 or 404 fall through to
        // 0, which reportFailure ignores.
        if (statusCode == STATUS_NETWORK || statusCode >= 500) {
            return TRANSIENT_COOLDOWN_MS;
        }
        return 0;
    }

    private final Clock clock;
    /**
     * Maps the combined key to an absolute expiry in clock milliseconds. Expired entries are not
     * removed here: they stay until reportSuccess deletes them or a new failure overwrites them.
     */
    private final Map<String, Long> pausedUntil =
            new ConcurrentHashMap<>();

    public ProviderCredentialPool(Clock clock) {
        this.clock = clock;
    }

    /**
     * Upper-casing with Locale.ROOT makes "ocr" and "OCR" share entries, e.g. ("ocr", "k1") gives
     * "OCR|k1". A null provider id becomes the empty string.
     */
    private static String key(String providerId, String credentialId) {
        return (providerId == null ? "" : providerId.toUpperCase(Locale.ROOT))
                + "|" + credentialId;
    }

    /**
     * 返回本次请求实际要尝试的凭证顺序。仍处于冷却窗口内的凭证被下移而不是移除，
     * 并按冷却结束时间先后排列。
     */
    public List<Credential> order(Provider provider) {
        if (provider == null || provider.getCredentials().isEmpty()) {
            return Collections.emptyList();
        }
        long now = clock.now();
        List<Credential> active = new ArrayList<>();
        List<Credential> paused = new ArrayList<>();
        for (Credential credential : provider.getCredentials()) {
            if (credential == null) {
                continue;
            }
            Long expiresAt = pausedUntil.get(key(provider.getProviderId(), credential.getCredentialId()));
            // The strict comparison means an entry expiring exactly at now already counts as
            // active.
            if (expiresAt != null && expiresAt > now) {
                paused.add(credential);
            } else {
                active.add(credential);
            }
        }
        // Earliest expiry first: B paused until 500 goes before A paused until 1000. A missing
        // entry compares as 0.
        paused.sort((left, right) -> compareByPausedUntil(provider, left, right));
        active.addAll(paused);
        return active;
    }

    private int compareByPausedUntil(Provider provider, Credential left, Credential right) {
        long leftUntil = pausedUntil.getOrDefault(key(provider.getProviderId(),
                left.getCredentialId()), 0L);
        long rightUntil = pausedUntil.getOrDefault(key(provider.getProviderId(),
                right.getCredentialId()), 0L);
        return Long.compare(leftUntil, rightUntil);
    }

    public void reportFailure(String providerId, String credentialId, int statusCode) {
        long duration = cooldownMs(statusCode);
        if (duration <= 0 || providerId == null || credentialId == null) {
            return;
        }
        // A later failure replaces the earlier expiry even when it is shorter. A 401 at t=0 gives
        // 1,800,000, then a 429 at t=1000 gives 301,000.
        pausedUntil.put(key(providerId, credentialId), clock.now() + duration);
    }

    public void reportSuccess(String providerId, String credentialId) {
        if (providerId != null && credentialId != null) {
            pausedUntil.remove(key(providerId, credentialId));
        }
    }
}
