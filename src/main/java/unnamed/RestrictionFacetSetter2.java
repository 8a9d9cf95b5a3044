/*
 * Lets a two-argument callback replace one element of an XML Schema restriction bean at a given
 * index. The first argument is an Integer index and the second the new element, and kind picks
 * which of fourteen repeated lists is written. Each list expects its own type, so kind and the
 * value's class must agree or the cast throws ClassCastException before the target changes.
 * Nothing is inserted, so the index must already exist in that list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.NoFixedFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.NumFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.PatternDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TotalDigitsDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.WhiteSpaceDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionFacetSetter2 implements BiConsumer {
    public final int kind;
    public final RestrictionTypeImpl target;

    public RestrictionFacetSetter2(RestrictionTypeImpl restrictionTypeImpl, int i) {
        this.kind = i;
        this.target = restrictionTypeImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Enumeration values use NoFixedFacet, a type different from the Facet used for
                // the bounds.
                this.target.setEnumerationArray(((Integer) obj).intValue(), (NoFixedFacet) obj2);
                return;
            case 1:
                // Kinds 1, 5, 8 and 11 all take a plain Facet, so the cast cannot tell them apart
                // and a wrong one of these kinds writes a different bound.
                this.target.setMinExclusiveArray(((Integer) obj).intValue(), (Facet) obj2);
                return;
            case 2:
                this.target.setWhiteSpaceArray(((Integer) obj).intValue(), (WhiteSpaceDocument.WhiteSpace) obj2);
                return;
            case 3:
                // Kinds 3, 7, 9 and 10 share NumFacet and likewise differ only by kind.
                this.target.setMaxLengthArray(((Integer) obj).intValue(), (NumFacet) obj2);
                return;
            case 4:
                this.target.setAttributeGroupArray(((Integer) obj).intValue(), (AttributeGroupRef) obj2);
                return;
            case 5:
                this.target.setMaxInclusiveArray(((Integer) obj).intValue(), (Facet) obj2);
                return;
            case 6:
                this.target.setPatternArray(((Integer) obj).intValue(), (PatternDocument.Pattern) obj2);
                return;
            case 7:
                this.target.setLengthArray(((Integer) obj).intValue(), (NumFacet) obj2);
                return;
            case 8:
                this.target.setMinInclusiveArray(((Integer) obj).intValue(), (Facet) obj2);
                return;
            case 9:
                this.target.setFractionDigitsArray(((Integer) obj).intValue(), (NumFacet) obj2);
                return;
            case 10:
                this.target.setMinLengthArray(((Integer) obj).intValue(), (NumFacet) obj2);
                return;
            case 11:
                this.target.setMaxExclusiveArray(((Integer) obj).intValue(), (Facet) obj2);
                return;
            case 12:
                this.target.setTotalDigitsArray(((Integer) obj).intValue(), (TotalDigitsDocument.TotalDigits) obj2);
                return;
            // Kind 13 and any unlisted value write an attribute, so a bad kind throws
            // ClassCastException here unless obj2 happens to be an Attribute.
            default:
                this.target.setAttributeArray(((Integer) obj).intValue(), (Attribute) obj2);
                return;
        }
    }
}
