/*
 * Also appends a string map as JSON-style text and, through get, reports whether a feature flag is
 * enabled.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

/**
 * Little-endian conversions between longs and byte arrays.
 */
public final class LongByteCodec implements TypeMarker {

  public static final byte[] EMPTY_BYTES = new byte[0];

  public static final LongByteCodec defaultInstance = new LongByteCodec();
  public static final LongByteCodec fallbackInstance = new LongByteCodec();

  /**
   * Each byte is masked with 0xFF to stop sign extension and then shifted left by 8*i. For
   * example, bytes 0x34, 0x12 with length 2 give 0x1234.
   */
  public static long readLongLe(int offset, int viewLength, byte[] buffer) {
    if (viewLength > 8) {
      CompositeKeyHelper.throwIllegalArgument("Can't read more than eight bytes into a long value");
      return 0;
    }
    long result = 0;
    for (int i = 0; i < viewLength; i++) {
      result |= (buffer[offset + i] & 0xFFL) << (8 * i);
    }
    return result;
  }

  /**
   * Writes the lowest byte first and shifts right by eight each step. The shift keeps the sign, so
   * any bytes past the eighth come out 0x00 for non-negative values and 0xFF for negative ones.
   */
  public static void writeLongLe(long zigZagEncoded, byte[] dest, int start, int numBytes) {
    for (int i = 0; i < numBytes; i++) {
      dest[start + i] = (byte) (zigZagEncoded & 0xFF);
      zigZagEncoded >>= 8;
    }
  }

  public static void appendJsonMap(StringBuilder sb, HashMap map) {
    sb.append("{");
    boolean first = true;
    // Entries are joined by commas in the map's iteration order, and a null value is written as a
    // bare null.
    for (String key : (Set<String>) map.keySet()) {
      if (!first) {
        sb.append(",");
      }
      String value = (String) map.get(key);
      StringBuilders.appendParts("\"", key, "\":", sb);
      if (value == null) {
        sb.append("null");
      } else {
        StringBuilders.appendParts("\"", value, "\"", sb);
      }
      first = false;
    }
    sb.append("}");
  }

  public static LogWriter logger;

  @Override
  public Object get() {
    boolean enabled = ((FeatureFlags) FlagRegistry.INSTANCE.supplier.value).isEnabled();
    return new Boolean(enabled);
  }
}
