/*
 * Builds a per-instance identifier from the current time, a process-wide sequence number and the
 * process id. These values are packed into ten bytes and hex encoded, and the start of a token
 * made once per process is added. All instances share the static token and counter. The counter's
 * atomic increment gives constructors running at the same time distinct sequence values.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestIdGenerator {
   public static final String PROCESS_TOKEN = Encoders.encode(UUID.randomUUID().toString() + System.currentTimeMillis());
   public static final AtomicLong SEQUENCE = new AtomicLong(0L);
   public final String id;

   public RequestIdGenerator() {
      long now = (new Date()).getTime();
      // Splits the time into whole seconds and leftover milliseconds; for example, now = 5123
      // gives 5 seconds and 123 milliseconds.
      long seconds = now / 1000L;
      long millis = now % 1000L;
      ByteBuffer buffer = ByteBuffer.allocate(4);
      // Seconds are cut to an int. putInt writes in ByteBuffer's default big-endian order, most
      // significant byte first.
      buffer.putInt((int)seconds);
      buffer.order(ByteOrder.BIG_ENDIAN);
      ((Buffer)buffer).position(0);
      byte[] secondBytes = buffer.array();
      byte[] millisBytes = toShortBytes(millis);
      // Each increment is shared by all instances in the process. Only its low 16 bits are kept,
      // so the values in the id repeat every 65536 ids.
      byte[] sequenceBytes = toShortBytes(SEQUENCE.incrementAndGet());
      byte[] pidBytes = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());

      // Ten bytes: seconds (4), milliseconds (2), sequence (2), process id (2)
      String hex = Encoders.toHex(new byte[]{
            secondBytes[0], secondBytes[1], secondBytes[2], secondBytes[3],
            millisBytes[0], millisBytes[1],
            sequenceBytes[0], sequenceBytes[1],
            pidBytes[0], pidBytes[1]});
      Locale locale = Locale.US;
      Object[] parts = new Object[4];
      // Of the twenty hex characters, the first 12 hold seconds and milliseconds, the next 4 the
      // sequence, and the last 4 the process id.
      parts[0] = hex.substring(0, 12);
      parts[1] = hex.substring(12, 16);
      parts[2] = hex.subSequence(16, 20);
      parts[3] = PROCESS_TOKEN.substring(0, 12);
      this.id = String.format(locale, "", parts).toUpperCase(locale);
   }

   public static byte[] toShortBytes(long value) {
      ByteBuffer buffer = ByteBuffer.allocate(2);
      // The double cast keeps the low 16 bits, so 70000 becomes 4464, which is 70000 minus 65536.
      buffer.putShort((short)((int)value));
      buffer.order(ByteOrder.BIG_ENDIAN);
      ((Buffer)buffer).position(0);
      return buffer.array();
   }

   @Override
   public final String toString() {
      return this.id;
   }
}
