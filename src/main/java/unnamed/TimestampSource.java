package unnamed;

/**
 * Abstract source of start, end and elapsed times as longs.
 */
public abstract class TimestampSource {
    public abstract long getStartMillis();

    public abstract long getEndMillis();

    public abstract long getElapsedMillis();
}
