package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Generates a random 22-character URL-safe Base64 id from a UUID, with the first byte
 * masked and prefixed.
 */
public final class RandomIdGenerator {

  public static final byte VERSION_MASK = Byte.parseByte("", 2);
  public static final byte VARIANT_MASK = Byte.parseByte("", 2);


  public static String randomId() {

    UUID uuid = UUID.randomUUID();
    ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);

    buffer.putLong(uuid.getMostSignificantBits());
    buffer.putLong(uuid.getLeastSignificantBits());

    byte[] bytes = buffer.array();
    bytes[16] = bytes[0];

    bytes[0] = (byte) (VERSION_MASK | (VARIANT_MASK & bytes[16]));
    // base64url-encoded bytes.
    final String base64 =
        new String(Base64.encode(bytes, /* url safe */ 11), Charset.defaultCharset())
            .substring(0, 22);
    return base64;
  }
}
