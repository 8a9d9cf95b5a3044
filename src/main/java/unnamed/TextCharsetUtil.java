package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Charset detection and content reading helpers for text files.
 */
public final class TextCharsetUtil {

    /**
     * Charsets tried in order when no other check decides the encoding.
     */
    public static final String[] FALLBACK_CHARSETS = {"", "", "", "", "", "", "", "",
            "", ""};

    public static final class CharsetInfo {
        public final String name;
        public final boolean hasBom;
        public final boolean isAscii;

        public CharsetInfo(String name, boolean hasBom, boolean isAscii) {
            this.name = name;
            this.hasBom = hasBom;
            this.isAscii = isAscii;
        }
    }

    /**
     * Checks if a string contains only whitespace characters.
     */
    public static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch) && ch != '\uFEFF') {
                return false;
            }
        }
        return true;
    }

    /**
     * Detects the charset of the given bytes from a BOM, UTF-8 validity, double-byte
     * patterns and a list of fallback charsets.
     */
    public static String detectCharset(byte[] bytes) {
        if (bytes.length == 0) return "UTF-8";

        // A read that hit the size limit may end in the middle of a character
        boolean sampled = bytes.length == 8192;
        String detectedCharset = null;

        // Check BOM (Byte Order Mark)
        detectedCharset = checkBOM(bytes);
        if (detectedCharset != null) return detectedCharset;

        boolean valid = isValidUTF8WithTolerance(bytes, sampled);
        if (valid) {
            return "UTF-8";
        }

        // Count byte pairs that fit a double-byte encoding
        int pairs = 0;
        int invalid = 0;
        int i = 0;
        while (i < bytes.length) {
            int lead = bytes[i] & 0xFF;
            if (lead <= 0x7F) {
                i++;
                continue;
            }
            if (lead >= 0x81 && lead <= 0xFE) {
                int next = i + 1;
                if (next < bytes.length) {
                    int trail = bytes[next] & 0xFF;
                    if (trail >= 0x40 && trail <= 0x7E || trail >= 0x80 && trail <= 0xFE) {
                        pairs++;
                        next = i + 2;
                    } else {
                        invalid++;
                    }
                }
                i = next;
                continue;
            }
            invalid++;
            i++;
        }
        if (pairs > 5 && invalid < pairs / 2) {
            return "";
        }

        for (String charset : FALLBACK_CHARSETS) {
            try {
                Charset cs = Charset.forName(charset);
                String decoded = new String(bytes, cs);

                int replacementCount = 0;
                for (char c : decoded.toCharArray()) {
                    if (c == '\uFFFD') replacementCount++;
                }

                if (replacementCount < decoded.length() * 0.01) { // Less than 1% replacement chars
                    return charset;
                }
            } catch (Exception e) {
                // Continue to next charset
            }
        }

        return "UTF-8"; // Default fallback
    }

    /**
     * Checks that the bytes are well-formed UTF-8. A multi-byte sequence cut off at the
     * end is accepted only when the bytes are a truncated sample.
     */
    private static boolean isValidUTF8WithTolerance(byte[] bytes, boolean sampled) {
        int i = 0;
        while (i < bytes.length) {
            int b0 = bytes[i] & 0xFF;
            if (b0 <= 0x7F) {
                i++;
                continue;
            }
            int needed;
            if (b0 >= 0xC2 && b0 <= 0xDF) {
                needed = 2;
            } else if (b0 >= 0xE0 && b0 <= 0xEF) {
                needed = 3;
            } else if (b0 >= 0xF0 && b0 <= 0xF4) {
                needed = 4;
            } else {
                return false;
            }
            int availableTail = Math.min(needed, bytes.length - i);
            for (int t = 1; t < availableTail; t++) {
                int b = bytes[i + t] & 0xFF;
                if (b < 0x80 || b > 0xBF) {
                    return false;
                }
                if (t == 1) {
                    if (b0 == 0xE0 && b < 0xA0) return false;
                    if (b0 == 0xED && b > 0x9F) return false;
                    if (b0 == 0xF0 && b < 0x90) return false;
                    if (b0 == 0xF4 && b > 0x8F) return false;
                }
            }
            if (availableTail < needed) {
                return sampled;
            }
            i += needed;
        }
        return true;
    }

    /**
     * Checks for Byte Order Mark (BOM) at the beginning of the file.
     */
    private static String checkBOM(byte[] bytes) {
        if (bytes.length >= 4) {
            // UTF-32 BOM
            if (ByteArrayUtil.startsWith(bytes, 0xFF, 0xFE, 0x00, 0x00)) return "UTF-32LE";
            if (ByteArrayUtil.startsWith(bytes, 0x00, 0x00, 0xFE, 0xFF)) return "UTF-32BE";
        }
        if (bytes.length >= 3) {
            // UTF-8 BOM
            if (ByteArrayUtil.startsWith(bytes, 0xEF, 0xBB, 0xBF)) return "UTF-8";
        }
        if (bytes.length >= 2) {
            // UTF-16 BOM
            if (ByteArrayUtil.startsWith(bytes, 0xFF, 0xFE)) return "UTF-16LE";
            if (ByteArrayUtil.startsWith(bytes, 0xFE, 0xFF)) return "UTF-16BE";
        }
        return null;
    }

    /**
     * Reads at most the first 8192 bytes of the content at the given uri; returns null on failure.
     */
    public static byte[] readBytes(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             BufferedInputStream bis = new BufferedInputStream(in)) {

            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] temp = new byte[4096];
            int len;
            int totalRead = 0;

            while ((len = bis.read(temp)) != -1 && totalRead < 8192) {
                int bytesToWrite = Math.min(len, 8192 - totalRead);
                buffer.write(temp, 0, bytesToWrite);
                totalRead += bytesToWrite;
            }

            return buffer.toByteArray();

        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }
}
