/*
 * Accepts file names ending in .hprof or .perfetto-java-heap-dump, ignoring case by lowercasing
 * them with the default locale.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class HeapDumpFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return str.toLowerCase().endsWith(".hprof") || str.toLowerCase().endsWith(".perfetto-java-heap-dump");
    }
}
