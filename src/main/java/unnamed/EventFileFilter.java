/*
 * Accepts names that start with the case-sensitive prefix "event", so "events.log" passes and
 * "Event1" fails.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter
  implements FilenameFilter
{
  public final boolean accept(File file, String name)
  {
    return name.startsWith("event");
  }
}
