package unnamed;

import java.util.Collections;
import java.util.List;

public interface RecordStore {

    int getColumnIndex(String columnName);

    int getRowCount();

    void fetchInto(NodeState container, ResultListener listener);


    void close();

    boolean isOpen();

    /**
     * Returns an empty list unless overridden.
     */
    default List<Language> getAttributes() {
        return Collections.EMPTY_LIST;
    }
}
