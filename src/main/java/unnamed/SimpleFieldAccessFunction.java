/*
 * Turns an Integer index into one operation on a CTSimpleFieldImpl, chosen by kind. Kinds 0, 2, 4
 * and 6 read the child at that index, and kinds 1, 3, 5 and every other value insert a new child
 * there and return it. The covered children are custom XML move-to range ends, bookmark ends,
 * move-from markers and bookmark starts.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldAccessFunction implements Function {
    public final int kind;
    public final CTSimpleFieldImpl simpleField;

    public SimpleFieldAccessFunction(CTSimpleFieldImpl cTSimpleFieldImpl, int i) {
        this.kind = i;
        this.simpleField = cTSimpleFieldImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTSimpleFieldImpl cTSimpleFieldImpl = this.simpleField;
        // The argument is unboxed before any branch runs, so a null index throws
        // NullPointerException.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTSimpleFieldImpl.getCustomXmlMoveToRangeEndArray(intValue);
            case 1:
                return cTSimpleFieldImpl.insertNewCustomXmlMoveToRangeEnd(intValue);
            case 2:
                return cTSimpleFieldImpl.getBookmarkEndArray(intValue);
            case 3:
                return cTSimpleFieldImpl.insertNewBookmarkEnd(intValue);
            case 4:
                return cTSimpleFieldImpl.getMoveFromArray(intValue);
            case 5:
                return cTSimpleFieldImpl.insertNewMoveFrom(intValue);
            case 6:
                return cTSimpleFieldImpl.getBookmarkStartArray(intValue);
            default:
                return cTSimpleFieldImpl.insertNewBookmarkStart(intValue);
        }
    }
}
