/*
 * Hashes a string's UTF-8 bytes with one MessageDigest shared by all callers and returns the
 * digest as uppercase hex, two characters per byte.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.uzo.hxw;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestHasher {
    public static final MessageDigest md;
    public static final char[] hexDigits;

    static {
        MessageDigest messageDigest = null;
        // If the lookup throws, the exception goes to hxw.ez and md stays null, so every later
        // digestHex call returns the empty string.
        try {
            messageDigest = java.security.MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException exception) {
            hxw.ez(exception, "", "", "", 17, "");
        }
        md = messageDigest;
        hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    public static String digestHex(String content) {
        MessageDigest hash = md;
        if (hash == null || TextUtils.isEmpty(content)) {
            return "";
        }
        byte[] targetArray;
        byte[] contentBytes = content.getBytes(Charset.forName("UTF-8"));
        // The shared digest keeps internal state, so calls are serialized on the class lock;
        // digest also resets it for the next caller.
        synchronized (DigestHasher.class) {
            targetArray = hash.digest(contentBytes);
        }
        if (targetArray == null || targetArray.length == 0) {
            return null;
        }
        char[] resultCharArray = new char[targetArray.length << 1];
        int index = 0;
        // Each byte is widened to an int, and masking keeps the nibbles non-negative: byte -1
        // gives (0xF0 >> 4) = 15 and 0xF, so both characters are 'F'.
        for (int value : targetArray) {
            int idx1 = index + 1;
            char[] idx1Array = hexDigits;
            int idx2 = (value & 0xF0) >> 4;
            resultCharArray[index] = idx1Array[idx2];
            index = idx1 + 1;
            int idx3 = value & 0xF;
            resultCharArray[idx1] = idx1Array[idx3];
        }
        return new String(resultCharArray);
    }
}
