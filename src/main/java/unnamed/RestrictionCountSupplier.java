/*
 * Wraps an XSD restriction element as a Supplier for the size of one of its repeated facet,
 * attribute or attribute-group lists, chosen by kind; each get() reads the count afresh and
 * returns it boxed as an Integer.
 */
package unnamed;

public final class RestrictionCountSupplier implements java.util.function.Supplier {
    public final int kind;
    public final org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl target;
    public RestrictionCountSupplier(org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object get() {
        // Kinds 0 to 12 name specific lists; 13 and any other value return the attribute count, so
        // a bad kind yields a plausible number rather than an error.
        switch (kind) {
            case 0: return target.sizeOfEnumerationArray();
            case 1: return target.sizeOfMinExclusiveArray();
            case 2: return target.sizeOfMaxLengthArray();
            case 3: return target.sizeOfAttributeGroupArray();
            case 4: return target.sizeOfMaxInclusiveArray();
            case 5: return target.sizeOfPatternArray();
            case 6: return target.sizeOfLengthArray();
            case 7: return target.sizeOfMinInclusiveArray();
            case 8: return target.sizeOfWhiteSpaceArray();
            case 9: return target.sizeOfFractionDigitsArray();
            case 10: return target.sizeOfMinLengthArray();
            case 11: return target.sizeOfMaxExclusiveArray();
            case 12: return target.sizeOfTotalDigitsArray();
            default: return target.sizeOfAttributeArray();
        }
    }
}
