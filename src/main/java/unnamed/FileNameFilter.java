/*
 * Filters a directory listing to file names beginning with a fixed, case-sensitive prefix; the
 * directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
    public final String prefix;

    public FileNameFilter(final String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        return filename.startsWith(prefix);
    }
}
