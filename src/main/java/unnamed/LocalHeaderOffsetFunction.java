/*
 * Gives the local header offset of a ZipEntryRecord as a long key, for code that takes a
 * ToLongFunction.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class LocalHeaderOffsetFunction implements ToLongFunction {
    @Override
    public final long applyAsLong(Object o) {
        final ZipEntryRecord entry = (ZipEntryRecord) o;
        return entry.getLocalHeaderOffset();
    }
}
