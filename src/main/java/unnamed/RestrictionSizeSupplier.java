/*
 * Supplies how many times one facet element repeats in an XML Schema restriction, with the facet
 * chosen once by mode at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionSizeSupplier implements Supplier {

    public final RestrictionDocumentImpl.RestrictionImpl restriction;
    public final int mode;

    public RestrictionSizeSupplier(RestrictionDocumentImpl.RestrictionImpl restriction, int mode) {
        this.restriction = restriction;
        this.mode = mode;
    }

    @Override
    public final Object get() {
        // Mode numbers follow neither alphabetical nor schema order, so a caller's number must
        // match this table exactly; for example, 5 counts maxLength and 10 counts minLength.
        switch (mode) {
            case 0:
                return restriction.sizeOfPatternArray();
            case 1:
                return restriction.sizeOfTotalDigitsArray();
            case 2:
                return restriction.sizeOfLengthArray();
            case 3:
                return restriction.sizeOfFractionDigitsArray();
            case 4:
                return restriction.sizeOfMinInclusiveArray();
            case 5:
                return restriction.sizeOfMaxLengthArray();
            case 6:
                return restriction.sizeOfMinExclusiveArray();
            case 7:
                return restriction.sizeOfEnumerationArray();
            case 8:
                return restriction.sizeOfWhiteSpaceArray();
            case 9:
                return restriction.sizeOfMaxExclusiveArray();
            case 10:
                return restriction.sizeOfMinLengthArray();
            // Mode 11 and every other value count maxInclusive facets.
            default:
                return restriction.sizeOfMaxInclusiveArray();
        }
    }
}
