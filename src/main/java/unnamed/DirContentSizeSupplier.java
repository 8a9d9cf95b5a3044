/*
 * Reports the current size of one child array of a wordprocessing dir-content run bean, as a boxed
 * Integer. Type 0 counts oMath, 1 customXmlMoveFromRangeEnd, 2 commentRangeEnd, and any other code
 * ins elements. Each get re-reads the bean, so the value follows later inserts and removals.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentSizeSupplier implements Supplier {
    // Selects which array size is supplied
    public final int type;
    public final CTDirContentRunImpl dirContentRun;

    public DirContentSizeSupplier(CTDirContentRunImpl cTDirContentRunImpl, int type) {
        this.type = type;
        this.dirContentRun = cTDirContentRunImpl;
    }

    @Override
    public final Object get() {
        int type = this.type;
        CTDirContentRunImpl cTDirContentRunImpl = this.dirContentRun;
        switch (type) {
            case 0:
                return Integer.valueOf(cTDirContentRunImpl.sizeOfOMathArray());
            case 1:
                return Integer.valueOf(cTDirContentRunImpl.sizeOfCustomXmlMoveFromRangeEndArray());
            case 2:
                return Integer.valueOf(cTDirContentRunImpl.sizeOfCommentRangeEndArray());
            default:
                return Integer.valueOf(cTDirContentRunImpl.sizeOfInsArray());
        }
    }
}
