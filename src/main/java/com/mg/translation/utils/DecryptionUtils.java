package com.mg.translation.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;

/**
 * The key bytes are the literal encoded as UTF-8, shared statically.
 */
public class DecryptionUtils {

    // 定义解密密钥
    public static final byte[] keyBytes = "YOUR_16_BYTE_KEY".getBytes(StandardCharsets.UTF_8);

    /**
     * The encrypted keys are not decoded in this build: no key is recovered, the caller gets null
     * as it does when the native library is not loaded.
     */
    public static String decrypt(Context context, String encryptedText) {
        return null;
    }

}
