/*
 * Lets an Integer index read or insert one facet or attribute entry of an XML Schema restriction,
 * choosing among 28 operations by a selector fixed at construction. Each branch passes the index
 * straight to the element's get-array or insert-new method and returns that result. Facets covered
 * are white space, enumeration, min and max exclusive and inclusive, length, min and max length,
 * pattern, and fraction and total digits, plus attribute groups and attributes.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionFunction implements Function {
    public final int selector;
    public final RestrictionTypeImpl target;

    public RestrictionFunction(RestrictionTypeImpl restrictionTypeImpl, int i) {
        this.selector = i;
        this.target = restrictionTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A null or non-Integer argument throws before any branch runs.
        int intValue = ((Integer) obj).intValue();
        RestrictionTypeImpl restrictionTypeImpl = this.target;
        // Most getters and inserters sit next to each other (1 and 2 enumeration, 3 and 4 min
        // exclusive), but white space is split between 0 and 9, and attribute between 22 and the
        // default.
        switch (this.selector) {
            case 0:
                return restrictionTypeImpl.getWhiteSpaceArray(intValue);
            case 1:
                return restrictionTypeImpl.getEnumerationArray(intValue);
            case 2:
                return restrictionTypeImpl.insertNewEnumeration(intValue);
            case 3:
                return restrictionTypeImpl.getMinExclusiveArray(intValue);
            case 4:
                return restrictionTypeImpl.insertNewMinExclusive(intValue);
            case 5:
                return restrictionTypeImpl.getMaxLengthArray(intValue);
            case 6:
                return restrictionTypeImpl.insertNewMaxLength(intValue);
            case 7:
                return restrictionTypeImpl.getAttributeGroupArray(intValue);
            case 8:
                return restrictionTypeImpl.insertNewAttributeGroup(intValue);
            // This is the inserter paired with the white space getter at selector 0.
            case 9:
                return restrictionTypeImpl.insertNewWhiteSpace(intValue);
            // From here to 21 the getter has the even selector and the inserter the odd one. For
            // example, 10 reads and 11 inserts max inclusive, and 20 reads and 21 inserts min
            // length.
            case 10:
                return restrictionTypeImpl.getMaxInclusiveArray(intValue);
            case 11:
                return restrictionTypeImpl.insertNewMaxInclusive(intValue);
            case 12:
                return restrictionTypeImpl.getPatternArray(intValue);
            case 13:
                return restrictionTypeImpl.insertNewPattern(intValue);
            case 14:
                return restrictionTypeImpl.getLengthArray(intValue);
            case 15:
                return restrictionTypeImpl.insertNewLength(intValue);
            case 16:
                return restrictionTypeImpl.getMinInclusiveArray(intValue);
            case 17:
                return restrictionTypeImpl.insertNewMinInclusive(intValue);
            case 18:
                return restrictionTypeImpl.getFractionDigitsArray(intValue);
            case 19:
                return restrictionTypeImpl.insertNewFractionDigits(intValue);
            case 20:
                return restrictionTypeImpl.getMinLengthArray(intValue);
            case 21:
                return restrictionTypeImpl.insertNewMinLength(intValue);
            // Selector 22 reads an attribute, but its inserter is the default branch, not 23.
            case 22:
                return restrictionTypeImpl.getAttributeArray(intValue);
            // At 23 to 26 the pattern flips back to odd getter and even inserter: 23 and 24 max
            // exclusive, 25 and 26 total digits.
            case 23:
                return restrictionTypeImpl.getMaxExclusiveArray(intValue);
            case 24:
                return restrictionTypeImpl.insertNewMaxExclusive(intValue);
            case 25:
                return restrictionTypeImpl.getTotalDigitsArray(intValue);
            case 26:
                return restrictionTypeImpl.insertNewTotalDigits(intValue);
            // Any selector not matched above, including negatives and values over 26, inserts an
            // attribute at the index.
            default:
                return restrictionTypeImpl.insertNewAttribute(intValue);
        }
    }
}
