/*
 * Accepts only files whose name exactly equals one of two fixed marker names; the directory is
 * ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class HeapDumpFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String fileName) {
        Object[] entries = {"trigger-heap-dump-generated", "trigger-heap-dump-collection-enabled"};
        ArrayList list = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            Object entry = entries[i];
            Objects.requireNonNull(entry);
            list.add(entry);
        }
        // The list is rebuilt on each call, and the match is exact and case-sensitive.
        return Collections.unmodifiableList(list).contains(fileName);
    }
}
