/*
 * Writes a millisecond duration into a caller's StringBuilder as day, hour, minute, second and
 * millisecond components in descending order, skipping any component that is zero.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Appends durations as text. */
public final class DurationFormatter {
  public static final SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.ROOT);

  static {
    new SimpleDateFormat("", Locale.ROOT);
  }

  public static final StringBuilder builder = new StringBuilder(33);

  public static void appendDuration(long durationMs, StringBuilder builder) {
    // Zero returns early, before any sign or unit handling.
    if (durationMs == 0) {
      builder.append("");
      return;
    }

    builder.ensureCapacity(builder.length() + 27);
    boolean minValue = durationMs == Long.MIN_VALUE;
    boolean negativeDuration = durationMs < 0;
    if (negativeDuration) {
      builder.append("-");
      // Negating Long.MIN_VALUE overflows back to itself, so it is clamped to Long.MAX_VALUE
      // instead.
      durationMs = (durationMs == Long.MIN_VALUE ? Long.MAX_VALUE : -durationMs);
    }
    // Example: 90,061,001 ms gives 1 day; the remaining 3,661,001 gives 1 hour, 61,001 gives 1
    // minute, and 1,001 gives 1 second and 1 ms.
    if (durationMs >= 86_400_000) {
      builder.append(durationMs / 86_400_000).append("");
      durationMs %= 86_400_000;
    }
    // Long.MIN_VALUE was clamped to Long.MAX_VALUE; restore its exact remainder after the days.
    if (minValue) {
      durationMs = 25975808L;
    }
    if (durationMs >= 3_600_000) {
      builder.append(durationMs / 3_600_000).append("");
      durationMs %= 3_600_000;
    }
    if (durationMs >= 60_000) {
      builder.append(durationMs / 60_000).append("");
      durationMs %= 60_000;
    }
    if (durationMs >= 1_000) {
      builder.append(durationMs / 1_000).append("");
      durationMs %= 1_000;
    }
    if (durationMs > 0) {
      builder.append(durationMs).append("");
    }
  }
}
