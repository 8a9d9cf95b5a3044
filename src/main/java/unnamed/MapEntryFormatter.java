/*
 * Appends a map's entries to a builder as "key : value" pairs, with each key and value rendered
 * through ImageOutputConfig.toDisplayString.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryFormatter {
    public static final void appendEntries(StringBuilder sb, Iterator entryIter, ImageOutputConfig config) throws IOException {
        // An empty iterator appends nothing.
        if (entryIter.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIter.next();
            sb.append(ImageOutputConfig.toDisplayString(entry.getKey()));
            sb.append((CharSequence) " : ");
            sb.append(ImageOutputConfig.toDisplayString(entry.getValue()));
            while (entryIter.hasNext()) {
                // The separator goes before each entry after the first, so entries a→1 and b→2
                // give "a : 1,\n  b : 2" with no trailing comma.
                sb.append((CharSequence) ",\n  ");
                Map.Entry next = (Map.Entry) entryIter.next();
                sb.append(ImageOutputConfig.toDisplayString(next.getKey()));
                sb.append((CharSequence) " : ");
                sb.append(ImageOutputConfig.toDisplayString(next.getValue()));
            }
        }
    }
}
