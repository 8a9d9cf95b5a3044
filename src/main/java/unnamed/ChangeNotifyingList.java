/*
 * A List that can flush pending changes and return a snapshot object.
 */
package unnamed;

import java.util.List;

public interface ChangeNotifyingList extends List {
    void flushChanges();

    Object getSnapshot();
}
