/*
 * Predicate over File objects that accepts a file whose bare name, not its path, contains the
 * trigger-heap-dump-generated marker.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class HeapDumpFilePredicate implements Predicate {
    public HeapDumpFilePredicate() {
    }

    @Override
    public final boolean test(Object value) {
        return ((File)value).getName().contains("trigger-heap-dump-generated");
    }
}
