/*
 * Abstracts a clock that reports elapsed time in nanoseconds, so callers can swap time sources.
 */
package unnamed;

public interface ElapsedTimeSource {
  long elapsedNanos();
}
