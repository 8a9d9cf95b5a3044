/*
 * Matches a File whose name contains the marker anywhere, and a non-File argument throws
 * ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class HeapDumpTriggerFilter
  implements Predicate
{
  public final boolean test(Object file)
  {
    file = (File)file;
    return ((File)file).getName().contains("trigger-heap-dump-collection-enabled");
  }
}
