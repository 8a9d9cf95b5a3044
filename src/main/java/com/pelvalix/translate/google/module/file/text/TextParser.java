/*
 * Reads at most the first 8192 bytes of a content uri and guesses a charset name for such a
 * sample. detectEncoding checks for a byte order mark, then runs a strict UTF-8 scan, then counts
 * GBK-style byte pairs. If none of these decides, it decodes the sample with each name in
 * ENCODINGS until one gives under 1% replacement characters, and falls back to UTF-8. The two
 * methods share READ_SIZE_LIMIT: a buffer of exactly that length is treated as a sample that may
 * end partway through a character.
 */
package com.pelvalix.translate.google.module.file.text;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

public class TextParser {
    /**
     * Caps how many bytes readBytes keeps, and tells the UTF-8 scan which buffer length may be a
     * cut-off sample. A whole file of exactly 8192 bytes is treated the same way.
     */
    private static final int READ_SIZE_LIMIT = 8192;
    /**
     * Order matters because the fallback loop returns the first name that decodes well. ISO-8859-1
     * maps every byte to a character, so it accepts any non-empty input.
     */
    public static final String[] ENCODINGS = {
            "UTF-8", "GBK", "GB2312", "GB18030", "Big5", "Shift_JIS", "EUC-JP", "EUC-KR",
            "ISO-8859-1", "Windows-1252"
    };

    /**
     * Returns a charset name for buffer, or UTF-8 for an empty buffer. A null buffer throws
     * NullPointerException at the length check.
     */
    public static String detectEncoding(byte[] buffer) {
        if (buffer.length == 0) {
            return "UTF-8";
        } else {
            // byte order mark
            String encoding = null;
            // EF BB BF is the UTF-8 byte order mark.
            if (buffer.length >= 3 && (buffer[0] & 255) == 239 && (buffer[1] & 255) == 187 && (buffer[2] & 255) == 191) {
                encoding = "UTF-8";
            } else if (buffer.length >= 4 && (buffer[0] & 255) == 255 && (buffer[1] & 255) == 254 && (buffer[2] & 255) == 0 && (buffer[3] & 255) == 0) {
                encoding = "UTF-32LE";
            } else if (buffer.length >= 2 && (buffer[0] & 255) == 255 && (buffer[1] & 255) == 254) {
                encoding = "UTF-16LE";
            } else if (buffer.length >= 2 && (buffer[0] & 255) == 254 && (buffer[1] & 255) == 255) {
                encoding = "UTF-16BE";
            } else if (buffer.length >= 4 && (buffer[0] & 255) == 0 && (buffer[1] & 255) == 0 && (buffer[2] & 255) == 254 && (buffer[3] & 255) == 255) {
                encoding = "UTF-32BE";
            }

            if (encoding != null) {
                return encoding;
            } else {
                // strict UTF-8 validation; stops at the first invalid sequence
                int i;
                int lastIndex;
                // Lead bytes C0, C1 and F5 and above are rejected. So are overlong forms (E0 with
                // a second byte below A0, F0 below 90) and F4 sequences past U+10FFFF. A sequence
                // cut off by the end of the buffer stops the scan; it counts as valid only when the
                // buffer is a sample cut at READ_SIZE_LIMIT, which may end mid-character.
                for (i = 0; i < buffer.length; ) {
                    int b = buffer[i] & 255;
                    if (b <= 127) {
                        ++i;
                    } else if (b >= 194 && b <= 223) {
                        lastIndex = i + 1;
                        if (lastIndex >= buffer.length) {
                            if (buffer.length == READ_SIZE_LIMIT) i = buffer.length;
                            break;
                        }

                        // Masking with 192 keeps the top two bits, which must be 10 (value 128) in
                        // a continuation byte.
                        if ((buffer[lastIndex] & 192) != 128) {
                            break;
                        }

                        i += 2;
                    } else if (b >= 224 && b <= 239) {
                        lastIndex = i + 2;
                        if (lastIndex >= buffer.length) {
                            if (buffer.length == READ_SIZE_LIMIT) i = buffer.length;
                            break;
                        }

                        // For example, E4 B8 AD passes all three tests and advances i by 3.
                        if ((buffer[i + 1] & 192) != 128 || (buffer[lastIndex] & 192) != 128 || b == 224 && (buffer[i + 1] & 255) < 160) {
                            break;
                        }

                        i += 3;
                    } else if (b >= 240 && b <= 244) {
                        lastIndex = i + 3;
                        if (lastIndex >= buffer.length) {
                            if (buffer.length == READ_SIZE_LIMIT) i = buffer.length;
                            break;
                        }

                        if ((buffer[i + 1] & 192) != 128 || (buffer[i + 2] & 192) != 128 || (buffer[lastIndex] & 192) != 128 || b == 240 && (buffer[i + 1] & 255) < 144 || b == 244 && (buffer[i + 1] & 255) > 143) {
                            break;
                        }

                        i += 4;
                    } else {
                        // Any other lead byte ends the scan with i short of the end, including a
                        // stray continuation byte from 80 to BF.
                        break;
                    }
                }

                // Every buffer that passes the scan returns UTF-8 from one of the two loops below,
                // whether or not it has any byte above 127.
                if (i == buffer.length) {
                    for (int index = 0; index < buffer.length; ++index) {
                        if ((buffer[index] & 255) > 127) {
                            return "UTF-8";
                        }
                    }

                    boolean hasHighBit = false;
                    for (int index = 0; index < buffer.length; ++index) {
                        if ((buffer[index] & 128) != 0) {
                            hasHighBit = true;
                            break;
                        }
                    }

                    if (!hasHighBit) {
                        return "UTF-8";
                    }
                }

                // count plausible GBK double-byte pairs against stray high bytes
                int gbkCount = 0;
                int invalidCount = 0;
                int index = 0;
                while (index < buffer.length) {
                    int value = buffer[index] & 255;
                    if (value > 127) {
                        if (value >= 129 && value <= 254) {
                            int next = index + 1;
                            if (next < buffer.length) {
                                int secondByte = buffer[next] & 255;
                                if (secondByte >= 64 && secondByte <= 126 || secondByte >= 128 && secondByte <= 254) {
                                    ++gbkCount;
                                    next = index + 2;
                                } else {
                                    ++invalidCount;
                                }
                            }
                            index = next;
                            continue;
                        }

                        ++invalidCount;
                    }
                    ++index;
                }

                // For example, 10 pairs with 4 stray bytes passes because 4 < 10 / 2 = 5, but 10
                // pairs with 5 strays does not. Five or fewer pairs never pass.
                if (gbkCount > 5 && invalidCount < gbkCount / 2) {
                    return "GBK";
                }

                // first candidate that decodes with under 1% replacement characters
                for (i = 0; i < ENCODINGS.length; ++i) {
                    String candidate = ENCODINGS[i];

                    try {
                        Charset charset = Charset.forName(candidate);
                        String text = new String(buffer, charset);
                        int invalidChars = 0;
                        char[] chars = text.toCharArray();
                        int length = chars.length;

                        for (int charIndex = 0; charIndex < length; ++charIndex) {
                            char c = chars[charIndex];
                            if (c == '\uFFFD') {
                                ++invalidChars;
                            }
                        }

                        // For example, 500 decoded characters allow at most 4 replacement
                        // characters, because 5 is not under 5.0.
                        if ((double) invalidChars < (double) text.length() * 0.01) {
                            return candidate;
                        }
                    } catch (Exception e) {
                    }
                }

                return "UTF-8";
            }
        }
    }

    /**
     * Returns at most the first READ_SIZE_LIMIT bytes of the uri's content. It returns null when
     * the resolver gives no stream or an Exception occurs while opening or reading.
     */
    public static byte[] readBytes(Context context, Uri uri) {
        try {
            InputStream is;
            byte[] data;
            if ((is = context.getContentResolver().openInputStream(uri)) != null) {
                try (BufferedInputStream bis = new BufferedInputStream(is)) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    byte[] chunk = new byte[4096];

                    int read;
                    int totalRead;
                    // The last write is trimmed so the result never exceeds the limit. For
                    // example, reads of 3000 bytes each write 3000, 3000 and then 2192, reaching
                    // exactly 8192.
                    for (totalRead = 0; (read = bis.read(chunk)) != -1 && totalRead < READ_SIZE_LIMIT; totalRead += read) {
                        int toWrite = Math.min(read, READ_SIZE_LIMIT - totalRead);
                        baos.write(chunk, 0, toWrite);
                    }

                    data = baos.toByteArray();
                    return data;
                } catch (Throwable e) {
                    try {
                        is.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }

                    throw e;
                }
            } else {
                data = null;
            }
            return data;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

}
