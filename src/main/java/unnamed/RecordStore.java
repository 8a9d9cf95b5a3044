package unnamed;

import java.util.Collections;
import java.util.List;
import com.mg.translation.language.LanguageVO;

public interface RecordStore {

    int getColumnIndex(String columnName);

    int getRowCount();

    void fetchInto(NodeState container, ResultListener listener);


    void close();

    boolean isOpen();

    /**
     * Returns an empty list unless overridden.
     */
    default List<LanguageVO> getAttributes() {
        return Collections.EMPTY_LIST;
    }

    /** Whether the engine lists "Auto" as a source it detects. */
    default boolean supportsAutoDetect() {
        int index = getColumnIndex("Auto");
        return index >= 0 && LanguageUtils.isAutoDetectSupported(getAttributes().get(index));
    }
}
