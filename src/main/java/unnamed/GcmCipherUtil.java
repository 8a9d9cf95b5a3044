/*
 * Provides one AES/GCM cipher per thread and builds the parameter spec to use with it. On old
 * Android releases the spec is an IvParameterSpec rather than a GCMParameterSpec.
 */
package unnamed;

import android.os.Build;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

public final class GcmCipherUtil {
    /**
     * Each thread gets its own Cipher because Cipher instances hold per-operation state; if the
     * lookup fails, the error is reported and that thread's value is null.
     */
    public static final ThreadLocal CIPHER_HOLDER = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            try {
                return (Cipher) SecurityEngines.CIPHER.policy.getInstance("AES/GCM/NoPadding");
            } catch (GeneralSecurityException e) {
                ErrorHandler.report(e);
                return null;
            }
        }
    };

    public static AlgorithmParameterSpec createSpec(int i, int i2, byte[] bArr) {
        int platformValue = PlatformInfo.value;
        Integer valueOf;
        // The SDK level is read only when java.vendor names the Android project; on any other JVM
        // valueOf stays null and the GCM spec is used.
        if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(Build.VERSION.SDK_INT);
        }

        // GCMParameterSpec is not used on Android API 19 and below.
        if (valueOf != null && valueOf.intValue() <= 19) {
            return new IvParameterSpec(bArr, i, i2);
        }

        // The tag length is 128 bits; i and i2 give the offset and length of the IV within bArr.
        return new GCMParameterSpec(128, bArr, i, i2);
    }
}
