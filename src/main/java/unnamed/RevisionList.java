/*
 * Keeps objects and their revision numbers in two parallel lists, where index i in one matches
 * index i in the other. Both lists are created lazily on first access, and add2 appends to both so
 * they stay the same length; nothing removes entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RevisionList<T> {

    private List<Integer> revisions;
    private List<T> objects;

    private List<T> getObjects(){
        if (objects == null) {
            objects = new ArrayList<>();
        }
        return objects;
    }

    private List<Integer> getRevisions(){
        if (revisions == null) {
            revisions = new ArrayList<>();
        }
        return revisions;
    }

    /**
     * 添加对象并指定修订次数
     * @param object 对象
     * @param revisionNumber 对应对象的修订次数
     */
    public void add2(T object, int revisionNumber){
        getObjects().add(object);
        getRevisions().add(revisionNumber);
    }

    /**
     * 获取指定索引的对象
     * @param index 索引
     * @return 指定索引的对象
     */
    public T getObject(int index) {
        return getObjects().get(index);
    }

    /**
     * 获取指定索引对象的修订次数
     * @param index 索引
     * @return 指定索引对象的修订次数
     */
    public int getRevision(int index) {
        // The stored Integer is unboxed here, and an index outside 0 to size2() - 1 makes the list
        // throw.
        return getRevisions().get(index);
    }

    /**
     * 将指定对象的修订次数设置为指定值
     * @param object   对象
     * @param revision 修订次数
     */
    public void setRevision(T object, int revision) {
        // indexOf compares with equals and returns the first match, so with duplicates only the
        // earliest entry's revision changes; an object that isn't present is ignored.
        int index = getObjects().indexOf(object);
        if (index > -1) {
            getRevisions().set(index, revision);
        }
    }


    /**
     * 获取集合的大小
     * @return 集合的大小
     */
    public int size2() {
        return getObjects().size();
    }

    /**
     * 获取对象内各属性的字符串表示形式
     * @return 对象内各属性的字符串表示形式
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < getObjects().size(); i++) {
            if (i > 0) {
                stringBuilder.append("; ");
            }
            stringBuilder.append("object=");
            stringBuilder.append(getObjects().get(i));
            stringBuilder.append(", revisionNumber=");
            // getRevision(i) is valid here because add2 keeps both lists the same length.
            stringBuilder.append(getRevision(i));
        }
        return stringBuilder.toString();
    }
}
