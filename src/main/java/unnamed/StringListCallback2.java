package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串列表的回调。
 */
public interface StringListCallback2 {

    /**
     * 字符串列表准备就绪时调用。
     *
     * @param strings 给定的字符串列表。
     */
    void onStringsReady(List<String> strings);

    /**
     * 列表项目准备就绪时调用。
     *
     * @param items 给定的列表项目。
     */
    void onItemsReady(ArrayList items);
}
