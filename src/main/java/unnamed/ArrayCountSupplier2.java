/*
 * Reports on demand how many entries one of the repeated child lists of a single CTSimpleFieldImpl
 * holds, boxed as an Integer. The constructor fixes both the element and a selector number. Each
 * get() call reads the selector to pick one sizeOf...Array() method, so the count is taken when
 * get() runs, not when the supplier is built. Because it implements the raw Supplier, callers
 * receive an Object and must cast it to Integer themselves.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class ArrayCountSupplier2 implements Supplier {
    /**
     * Selector read by get(): 0 through 28 each name one list, and any other value, negative or
     * above 28, falls through to the default branch.
     */
    public final int kind;
    /**
     * Held by reference, so changes made to the element after construction show up in later
     * counts; a null here fails only when get() runs, with a NullPointerException from the first
     * sizeOf call.
     */
    public final CTSimpleFieldImpl simpleField;

    /**
     * Argument order is element first and selector second, the reverse of the field declarations;
     * nothing is range-checked here.
     */
    public ArrayCountSupplier2(CTSimpleFieldImpl cTSimpleFieldImpl, int i) {
        this.kind = i;
        this.simpleField = cTSimpleFieldImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        CTSimpleFieldImpl cTSimpleFieldImpl = this.simpleField;
        switch (i) {
            case 0:
                // Integer.valueOf returns a cached instance for values from -128 to 127, so
                // typical small counts do not allocate a new object per call.
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfProofErrArray());
            case 1:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfFldSimpleArray());
            case 2:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfSubDocArray());
            case 3:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfBdoArray());
            case 4:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfDelArray());
            case 5:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfPermEndArray());
            case 6:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfCustomXmlArray());
            case 7:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfCustomXmlInsRangeStartArray());
            case 8:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfCustomXmlInsRangeEndArray());
            case 9:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfMoveToArray());
            case 10:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfMoveToRangeStartArray());
            case 11:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfPermStartArray());
            case 12:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfCommentRangeStartArray());
            case 13:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfDirArray());
            case 14:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfCommentRangeEndArray());
            case 15:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfMoveFromRangeEndArray());
            case 16:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfMoveToRangeEndArray());
            case 17:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfCustomXmlMoveToRangeStartArray());
            case 18:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfHyperlinkArray());
            case 19:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfCustomXmlDelRangeEndArray());
            case 20:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfSdtArray());
            case 21:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfRArray());
            case 22:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfCustomXmlMoveFromRangeEndArray());
            case 23:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfSmartTagArray());
            case 24:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfOMathArray());
            case 25:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfCustomXmlMoveFromRangeStartArray());
            case 26:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfMoveFromRangeStartArray());
            case 27:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfCustomXmlDelRangeStartArray());
            case 28:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfOMathParaArray());
            // Default serves selector 29 and every out-of-range value alike; for example, kinds
            // 29, 30 and -1 all return sizeOfCustomXmlMoveToRangeEndArray().
            default:
                return Integer.valueOf(cTSimpleFieldImpl.sizeOfCustomXmlMoveToRangeEndArray());
        }
    }
}
