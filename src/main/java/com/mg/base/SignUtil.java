/*
 * Hashes a string with SHA-256 and returns the 32-byte digest as 64 lowercase hex characters, or
 * an empty string if SHA-256 is unavailable.
 */
package com.mg.base;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignUtil {
    /**
     * 获取sha256摘要的十六进制字符串
     */
    public static String sha256(String s)
    {
        MessageDigest messageDigest;
        String encodeStr = "";
        byte[] messageData = s.getBytes();
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(messageData);
        } catch (NoSuchAlgorithmException e) {
            return encodeStr;
        }
        byte[] byteArray = messageDigest.digest();
        for (int i = 0; i < byteArray.length; i++)
        {
            int value = byteArray[i] & 0xFF;
            String hex = Integer.toHexString(value);
            // Pads one-digit values: byte 0x0a gives "a", emitted as "0a", so each byte always
            // takes two characters.
            if (hex.length() == 1) encodeStr = encodeStr.concat("0");
            encodeStr = encodeStr.concat(hex);
        }
        return encodeStr;
    }
}
