/*
 * Mutable holder of two longs, both starting at 0, with no behavior of its own.
 */
package unnamed;

public final class LongPair {
    public long first;
    public long second;
}
