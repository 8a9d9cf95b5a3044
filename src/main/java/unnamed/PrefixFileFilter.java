/*
 * Filename filter that accepts a file when its name starts with a fixed prefix.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {
   public final boolean accept(File dir, String name) {
      return name.startsWith("");
   }
}
