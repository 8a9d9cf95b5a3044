/*
 * Closeable store contract for StoredRecord rows and PersistedEvent lookups keyed by Payload,
 * reached through one handle that callers close when done.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public interface FileStore2 extends Closeable {
    long insert(StoredRecord record);
    void deleteAll(ArrayList arrayList);
    Iterable<StoredRecord> getAll();
    void updateAll(ArrayList arrayList);
    boolean contains(StoredRecord record);
    void updateState(long state, Payload payload);
    int count();
    PersistedEvent query(Payload payload, EventTemplate eventTemplate);
    Iterable queryAll(Payload payload);
}
