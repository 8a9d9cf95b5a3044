/*
 * Extends List with getEmptyInstance, makeImmutable and copyList, all of which are left to
 * implementations.
 */
package unnamed;

import java.util.List;

public interface ProtoList2 extends List {

    List getEmptyInstance();

    void makeImmutable();

    Object copyList();
}
