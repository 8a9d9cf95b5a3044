/*
 * Log tag descriptor that flattens a multimap holder into key-value writes on a ValueSink; a null
 * holder writes nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapEntryVisitor extends LogTagDescriptor {
  public MapEntryVisitor(String str, Class<?> cls, boolean isInherited, boolean isBoolean) {
    super(str, (Class<?>) cls, isInherited, isBoolean);
  }

  // Writes every value of each entry's set under its key, or null for an empty set.
  @Override
  public final void writeValue(Object input, ValueSink jsonWriter) {
    MultimapHolder holder = (MultimapHolder) input;
    if (holder != null) {
      EntrySlice slice = holder.map.entries;
      // Entries are read from source.items beginning at the slice's start, so start 3 and end 5
      // read items 3 and 4. The length is recomputed on every pass.
      for (int i = 0; slice.end() - slice.start() > i; i++) {
        // If the slice has shrunk below the current index, fail is called and writing stops.
        if (i >= slice.end() - slice.start()) {
          Preconditions3.fail();
          return;
        }
        Map.Entry entry = (Map.Entry) slice.source.items[slice.start() + i];
        if (!((Set) entry.getValue()).isEmpty()) {
          Iterator it = ((Set) entry.getValue()).iterator();
          while (it.hasNext()) {
            jsonWriter.put(it.next(), (String) entry.getKey());
          }
        } else {
          jsonWriter.put(null, (String) entry.getKey());
        }
      }
    }
  }
}
