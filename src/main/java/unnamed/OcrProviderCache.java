package unnamed;

import com.mg.base.vo.OcrProviderBundle;

/**
 * The OCR provider bundle last fetched from the server, kept until expiresAt
 * (SystemClock.elapsedRealtime); ProviderCallback fills it, CredentialResolver reads it.
 */
public final class OcrProviderCache {
    public static final OcrProviderCache INSTANCE = new OcrProviderCache();

    public volatile OcrProviderBundle bundle;
    public volatile long expiresAt;
}
