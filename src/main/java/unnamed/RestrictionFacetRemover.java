/*
 * Consumer that removes one indexed facet element from a wrapped schema restriction. The boxed
 * Integer argument is the index, and kind picks the facet list. Kinds 0 to 10 map in turn to
 * pattern, totalDigits, length, fractionDigits, minInclusive, maxLength, whiteSpace, minExclusive,
 * enumeration, maxExclusive and minLength.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionFacetRemover implements Consumer {
    public final int kind;
    public final RestrictionDocumentImpl.RestrictionImpl restriction;

    public RestrictionFacetRemover(RestrictionDocumentImpl.RestrictionImpl restriction, int kind) {
        this.kind = kind;
        this.restriction = restriction;
    }

    @Override
    public final void accept(Object obj) {
        // A null argument throws NullPointerException on unboxing, before any facet is touched.
        int i = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                this.restriction.removePattern(i);
                return;
            case 1:
                this.restriction.removeTotalDigits(i);
                return;
            case 2:
                this.restriction.removeLength(i);
                return;
            case 3:
                this.restriction.removeFractionDigits(i);
                return;
            case 4:
                this.restriction.removeMinInclusive(i);
                return;
            case 5:
                this.restriction.removeMaxLength(i);
                return;
            case 6:
                this.restriction.removeWhiteSpace(i);
                return;
            case 7:
                this.restriction.removeMinExclusive(i);
                return;
            case 8:
                this.restriction.removeEnumeration(i);
                return;
            case 9:
                this.restriction.removeMaxExclusive(i);
                return;
            case 10:
                this.restriction.removeMinLength(i);
                return;
            // As the fallback, this branch takes every other kind, so a value such as 12 or -1
            // removes a maxInclusive entry instead of failing.
            default:
                this.restriction.removeMaxInclusive(i);
                return;
        }
    }
}
