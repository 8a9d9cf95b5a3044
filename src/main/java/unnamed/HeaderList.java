/*
 * Presents a fixed list of response header name/value pairs as the network library's header block.
 * It can hand back the original list, or a map grouped by name that ignores case, built on the
 * first request and cached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.chromium.net.UrlResponseInfo;

public final class HeaderList extends UrlResponseInfo.HeaderBlock {
    public final List entries;
    public Map cachedMap;

    public HeaderList(List list) {
        this.entries = list;
    }

    @Override
    public final List<Map.Entry<String, String>> getAsList() {
        return this.entries;
    }

    /**
     * Keys are ordered with String.CASE_INSENSITIVE_ORDER, so differently cased names merge into
     * one key whose values keep list order: entries (A,1) and (a,2) give {A=[1,2]}. TreeMap.put
     * keeps the existing key, so the first spelling seen is the one kept. The unmodifiable result
     * is cached, and later calls return that same map.
     */
    @Override
    public final Map<String, List<String>> getAsMap() {
        Map map = this.cachedMap;
        if (map != null) {
            return map;
        }

        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry entry : (List<Map.Entry>) this.entries) {

            // Values stored in the map are unmodifiable, so each entry copies the earlier values
            // into a fresh list before appending.
            ArrayList arrayList = new ArrayList();
            if (treeMap.containsKey(entry.getKey())) {
                arrayList.addAll((Collection) treeMap.get(entry.getKey()));
            }
            arrayList.add((String) entry.getValue());
            treeMap.put((String) entry.getKey(), Collections.unmodifiableList(arrayList));
        }

        Map unmodifiableMap = Collections.unmodifiableMap(treeMap);
        this.cachedMap = unmodifiableMap;
        return unmodifiableMap;
    }
}
