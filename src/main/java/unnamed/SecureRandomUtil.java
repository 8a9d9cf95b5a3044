package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;

/**
 * SecureRandom 工具类。
 * 提供 randomBytes(int) 入口, SecureRandom 实例在 ThreadLocal 中按线程缓存。
 */
public final class SecureRandomUtil {

    /**
     * Each thread builds its own instance on first get(), trying in order a SHA1PRNG from the
     * preferred provider, a SHA1PRNG from a Conscrypt provider, and finally the default
     * SecureRandom.
     */
    public static final ThreadLocal<SecureRandom> RANDOM_HOLDER = new ThreadLocal<SecureRandom>() {
        @Override
        public final SecureRandom initialValue() {
            SecureRandom secureRandom = null;
            Provider provider = ProviderUtil.getPreferredProvider();
            if (provider != null) {
                try {
                    secureRandom = SecureRandom.getInstance("SHA1PRNG", provider);
                } catch (GeneralSecurityException unused) {
                }
            }
            if (secureRandom == null) {
                // 退回到 Conscrypt 提供者
                Provider newProvider = null;
                try {
                    // Conscrypt is reached by reflection, so when the class or method is absent,
                    // any Throwable is caught and the default is used.
                    newProvider = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable unused) {
                }
                if (newProvider != null) {
                    try {
                        secureRandom = SecureRandom.getInstance("SHA1PRNG", newProvider);
                    } catch (GeneralSecurityException unused) {
                    }
                }
            }
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
            // One value is drawn right after creation, so any self-seeding happens here rather
            // than on the first randomBytes call.
            secureRandom.nextLong();
            return secureRandom;
        }
    };

    /**
     * A length of zero returns an empty array; a negative length throws
     * NegativeArraySizeException.
     */
    public static byte[] randomBytes(int i) {
        byte[] bArr = new byte[i];
        RANDOM_HOLDER.get().nextBytes(bArr);
        return bArr;
    }
}
