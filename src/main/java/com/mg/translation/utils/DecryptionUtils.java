package com.mg.translation.utils;

import java.nio.charset.StandardCharsets;

/**
 * The key bytes are the literal encoded as UTF-8, shared statically.
 */
public class DecryptionUtils {

    // 定义解密密钥
    public static final byte[] keyBytes = "YOUR_16_BYTE_KEY".getBytes(StandardCharsets.UTF_8);

}
