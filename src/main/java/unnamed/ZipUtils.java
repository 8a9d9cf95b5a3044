package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Utility class for bit and byte manipulations.
 */
public abstract class ZipUtils {
    public static final int ZERO = 0;

    /**
     * Java time of the DOS date 1980-01-01 00:00:00.
     */
    public static final long DEFAULT_TIME = dosToJavaTime(2162688L); // (1L << 21) | (1L << 16); 1.1.1980 00:00:00

    /**
     * Makes sure the current entry only uses ZIP features that
     * are supported.
     * @param entry the entry to check
     * @throws ZipException2 if the entry is not supported
     */
    public static void checkSupported(final ZipFileEntry entry) throws ZipException2 {
        if (entry.getGeneralPurposeBit().encrypted) {
            throw new ZipException2(ZipException2.Reason.ENCRYPTION, entry);
        }
        if (!isSupportedMethod(entry)) {
            final int method = entry.getMethod();
            final CompressionMethod m = CompressionMethod.BY_CODE.get(method);
            if (m != null) {
                throw new ZipException2(m, entry);
            }
            throw new ZipException2(ZipException2.Reason.METHOD, entry);
        }
    }

    /**
     * Creates a copy of the given array - or return null if the
     * argument is null.
     */
    public static byte[] copyBytes(final byte[] in) {
        return in == null ? null : Arrays.copyOf(in, in.length);
    }

    /**
     * Converts DOS time to Java time (number of milliseconds since
     * epoch).
     */
    public static long dosToJavaTime(final long dosTime) {
        final Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, (int) ((dosTime >> 25) & 0x7f) + 1980);
        cal.set(Calendar.MONTH, (int) ((dosTime >> 21) & 0x0f) - 1);
        cal.set(Calendar.DATE, (int) (dosTime >> 16) & 0x1f);
        cal.set(Calendar.HOUR_OF_DAY, (int) (dosTime >> 11) & 0x1f);
        cal.set(Calendar.MINUTE, (int) (dosTime >> 5) & 0x3f);
        cal.set(Calendar.SECOND, (int) (dosTime << 1) & 0x3e);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime().getTime();
    }

    /**
     * Converts Java time to DOS time.
     */
    public static long javaToDosTime(final long time) {
        final LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(time),ZoneId.systemDefault());
        int year = dateTime.getYear();
        if (year < 1980) {
            return (1 << 21) | (1 << 16);
        }
        return ((year - 1980) << 25 | dateTime.getMonthValue() << 21 | dateTime.getDayOfMonth() << 16 |
               dateTime.getHour() << 11 |  dateTime.getMinute() << 5 | dateTime.getSecond() >> 1) & 0xffffffffL;
    }

    public static void reverseBytes(final byte[] buffer) {
        final int range = buffer.length - 1;
        for (int i = 0; i < buffer.length / 2; i++) {
            final byte temp = buffer[i];
            buffer[i] = buffer[range - i];
            buffer[range - i] = temp;
        }
    }

    /**
     * Checks whether the entry's compression method is supported.
     * @return whether the entry uses a supported compression method
     */
    public static boolean isSupportedMethod(final ZipFileEntry entry) {
        final int method = entry.getMethod();
        return method == 0
                || method == 1
                || method == 6
                || method == 8
                || method == 9
                || method == 12
                || CompressionMethod.isSupportedCode(method)
                || method == 95;
    }

    /**
     * Converts an unsigned value in [0,255] to a signed byte.
     */
    public static byte toSignedByte(final int i) {
        if (i > 0xff || i < 0) {
            CompositeKeyHelper.throwIllegalArgument(MessageFormatter.formatIntMessage(i, "Can only convert non-negative integers between [0,255] to byte: [", "]"));
            return 0;
        }
        if (i < 128) {
            return (byte)i;
        }
        return (byte) (i - 256);
    }
}
