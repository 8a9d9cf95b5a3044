/*
 * Builds provider credentials from the process-wide OcrProviderCache. The cached bundle is used
 * only while it is fresh. For each credential, in the order the credential pool chooses, the
 * encrypted value is decrypted when the native library is loaded and the app's security status is
 * "secure". Otherwise a security error is uploaded, throttled per message. Each credential is then
 * parsed, and parse results of null are dropped.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.ocr.lib.NativeLib;
import com.mg.base.vo.ApiKeyVO;
import com.mg.base.vo.OcrProviderBundle;
import com.mg.base.vo.ProviderCredential;
import com.mg.base.vo.ProviderCredentialPool;
import com.mg.translation.utils.DecryptionUtils;
import com.pelvalix.translate.google.module.error.UploadErrorLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CredentialResolver {

    /**
     * The throttle window, in milliseconds, for reporting an identical security error again.
     */
    private static final long SECURE_ERROR_REPEAT_INTERVAL = 60000L;
    public static volatile long lastLoadFlag = 0L;

    public final PrimitiveFactory2 retryPolicy = new PrimitiveFactory2((byte) 4);
    public final Object credentialsLock = new Object();
    public final Object secureErrorLock = new Object();
    public volatile ApiKeyVO cachedApiKey;
    /**
     * Together with lastSecureErrorTime, records the most recently reported error. Both are read
     * and written under secureErrorLock.
     */
    public volatile String lastSecureErrorMessage;
    public volatile long lastSecureErrorTime;

    /**
     * Returns an empty list when the cache is stale or empty, or when context is null. Otherwise
     * it returns a new mutable list.
     */
    public final List<ProviderCredential> getCredentials(Context context, String providerName) {
        OcrProviderBundle bundle;
        OcrProviderCache cache = OcrProviderCache.INSTANCE;
        // The cached bundle is only used while it is more than 30 seconds away from expiring.
        if (cache.bundle == null || SystemClock.elapsedRealtime() >= cache.expiresAt - 30000) {
            bundle = null;
        } else {
            bundle = cache.bundle;
        }
        if (bundle != null && context != null) {
            OcrProviderBundle.Provider provider = bundle.find(providerName);
            ArrayList arrayList = new ArrayList();
            for (OcrProviderBundle.Credential credential : ProviderCredentialPool.getInstance().order(provider)) {
                String encryptedValue = credential.getEncryptedValue();
                String decryptedValue = null;
                // A null or empty encrypted value, or a native library that failed to load, leaves
                // decryptedValue null. No decryption is tried and nothing is reported.
                if (encryptedValue != null && !encryptedValue.isEmpty() && NativeLib.getInstance().isLoadSuccess()) {
                    if ("secure".equals(AppSecurityChecker.getSecurityStatus(context))) {
                        decryptedValue = DecryptionUtils.decrypt(context, encryptedValue);
                    } else {
                        String errorMessage = "secure_decrypt:".concat(AppSecurityChecker.getSecurityStatus(context));
                        if (errorMessage.isEmpty()) {
                            errorMessage = "secure_decrypt:security_check_failed";
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        boolean shouldReport = false;
                        // The same security error is reported at most once per interval.
                        synchronized (this.secureErrorLock) {
                            // Reports when the message differs from the last one, or when 60
                            // seconds have passed. With the same message 30000 ms later nothing is
                            // sent. At 60000 ms it is sent again.
                            if (!errorMessage.equals(this.lastSecureErrorMessage) || currentTimeMillis - this.lastSecureErrorTime >= SECURE_ERROR_REPEAT_INTERVAL) {
                                this.lastSecureErrorMessage = errorMessage;
                                this.lastSecureErrorTime = currentTimeMillis;
                                shouldReport = true;
                            }
                        }
                        if (shouldReport) {
                            // The upload happens outside the lock, so the network or logging call
                            // does not block other threads.
                            UploadErrorLog.uploadError(context, 8014, errorMessage);
                        }
                    }
                }
                // Parse receives null when decryption was skipped. Any null result is left out of
                // the list.
                ProviderCredential parse = ProviderCredential.parse(provider.getProviderId(), credential.getCredentialId(), decryptedValue);
                if (parse != null) {
                    arrayList.add(parse);
                }
            }
            return arrayList;
        }
        return Collections.emptyList();
    }

    /**
     * Returns null when getCredentials yields no entries.
     */
    public final ProviderCredential getFirstCredential(Context context, String providerName) {
        List<ProviderCredential> credentials = getCredentials(context, providerName);
        if (credentials.isEmpty()) {
            return null;
        }
        return credentials.get(0);
    }
}
