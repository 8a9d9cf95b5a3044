/*
 * For a key, wraps its stored list, or a fresh empty list if the key is absent. The wrapper is a
 * RandomAccessList when the list supports RandomAccess and a ValueCollection otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public final class ListMultimapView extends AbstractListMultimap implements ListMultimapSpec {
    @Override
    public final List get(Object obj) {
        List list = (List) this.map.get(obj);
        if (list == null) {
            list = new ArrayList(3);
        }
        return list instanceof RandomAccess ? new RandomAccessList(this, obj, list, null) : new ValueCollection(this, obj, list, null);
    }
}
