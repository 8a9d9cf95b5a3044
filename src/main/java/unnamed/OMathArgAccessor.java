/*
 * Function from a boxed Integer index to a child of a math argument element. Modes 2, 4, 6 and 8
 * read the existing OMath, CustomXml, EqArr or SSubSup element at that index. Modes 0, 1, 3, 5 and
 * 7, and any other value, insert a new element of the named kind at that index and return it. The
 * insert modes therefore change the document, while the read modes leave it unchanged.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class OMathArgAccessor implements Function {
    public final int mode;
    public final CTOMathArgImpl mathArg;

    public OMathArgAccessor(CTOMathArgImpl cTOMathArgImpl, int i) {
        this.mode = i;
        this.mathArg = cTOMathArgImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        CTOMathArgImpl cTOMathArgImpl = this.mathArg;
        // A null input fails here on unboxing, before the math argument is touched.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTOMathArgImpl.insertNewCustomXmlMoveFromRangeStart(intValue);
            case 1:
                return cTOMathArgImpl.insertNewPermEnd(intValue);
            case 2:
                return cTOMathArgImpl.getOMathArray(intValue);
            case 3:
                return cTOMathArgImpl.insertNewOMath(intValue);
            case 4:
                return cTOMathArgImpl.getCustomXmlArray(intValue);
            case 5:
                return cTOMathArgImpl.insertNewCustomXml(intValue);
            case 6:
                return cTOMathArgImpl.getEqArrArray(intValue);
            case 7:
                return cTOMathArgImpl.insertNewEqArr(intValue);
            case 8:
                return cTOMathArgImpl.getSSubSupArray(intValue);
            default:
                // Any mode outside 0 to 8 inserts a new SSubSup element.
                return cTOMathArgImpl.insertNewSSubSup(intValue);
        }
    }
}
