/*
 * Gives an index-taking Function over the facet lists of an XML Schema restriction. The int passed
 * to the constructor picks one facet list and either a read or an insert. A read returns the
 * existing facet at the index, and an insert creates one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionAccessor implements Function {
    public final RestrictionDocumentImpl.RestrictionImpl impl;
    public final int kind;

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        RestrictionDocumentImpl.RestrictionImpl restrictionImpl = this.impl;
        // Unboxing means a null argument throws NullPointerException before any case runs.
        int n2 = (Integer) object;
        // Reads and inserts come in consecutive pairs from 1 and 2 through 20 and 21. whiteSpace
        // is the exception: it is read at 0 and inserted at 9. maxInclusive is read at 22 and
        // inserted by the default case.
        switch (n) {
            case 0:
                return restrictionImpl.getWhiteSpaceArray(n2);
            case 1:
                return restrictionImpl.getPatternArray(n2);
            case 2:
                return restrictionImpl.insertNewPattern(n2);
            case 3:
                return restrictionImpl.getTotalDigitsArray(n2);
            case 4:
                return restrictionImpl.insertNewTotalDigits(n2);
            case 5:
                return restrictionImpl.getLengthArray(n2);
            case 6:
                return restrictionImpl.insertNewLength(n2);
            case 7:
                return restrictionImpl.getFractionDigitsArray(n2);
            case 8:
                return restrictionImpl.insertNewFractionDigits(n2);
            case 9:
                return restrictionImpl.insertNewWhiteSpace(n2);
            case 10:
                return restrictionImpl.getMinInclusiveArray(n2);
            case 11:
                return restrictionImpl.insertNewMinInclusive(n2);
            case 12:
                return restrictionImpl.getMaxLengthArray(n2);
            case 13:
                return restrictionImpl.insertNewMaxLength(n2);
            case 14:
                return restrictionImpl.getMinExclusiveArray(n2);
            case 15:
                return restrictionImpl.insertNewMinExclusive(n2);
            case 16:
                return restrictionImpl.getEnumerationArray(n2);
            case 17:
                return restrictionImpl.insertNewEnumeration(n2);
            case 18:
                return restrictionImpl.getMaxExclusiveArray(n2);
            case 19:
                return restrictionImpl.insertNewMaxExclusive(n2);
            case 20:
                return restrictionImpl.getMinLengthArray(n2);
            case 21:
                return restrictionImpl.insertNewMinLength(n2);
            case 22:
                return restrictionImpl.getMaxInclusiveArray(n2);
            // Reached for kind 23 and for any value outside 0 to 22.
            default:
                return restrictionImpl.insertNewMaxInclusive(n2);
        }
    }

    public RestrictionAccessor(RestrictionDocumentImpl.RestrictionImpl restrictionImpl, int n) {
        this.kind = n;
        this.impl = restrictionImpl;
    }
}
