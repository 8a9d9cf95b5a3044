/*
 * Holds one AES-GCM-SIV cipher per thread, created on each thread's first get. A cipher that fails
 * CipherValidator, or a GeneralSecurityException from the factory (which is logged), leaves that
 * thread's value null, so callers must check for null.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class GcmSivCipherHolder implements KeyProto {

    public static final CipherThreadLocal gcmSivCipher;

    static {
        gcmSivCipher = new CipherThreadLocal();
    }

    // Per-thread AES-GCM-SIV cipher; null when the provided cipher is not usable.
    static final class CipherThreadLocal
            extends ThreadLocal<Cipher> {
        @Override public Cipher initialValue() {
            try {
                Cipher candidate = CipherProviders.INSTANCE.factory.getCipher("AES/GCM-SIV/NoPadding");
                return CipherValidator.isValid(candidate) ? candidate : null;
            } catch (GeneralSecurityException e) {
                LogUtils.logError(e);
                return null;
            }
        }
    }
}
