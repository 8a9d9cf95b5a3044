/*
 * Writes one XML Schema facet into a restriction element at a given index, acting as a BiConsumer
 * of (index, facet). The selector fixed at construction names the facet array: pattern, total
 * digits, white space, length, fraction digits, min or max inclusive, min or max exclusive, min or
 * max length, or enumeration. The second argument must have the class that array accepts.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.NoFixedFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.NumFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.PatternDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TotalDigitsDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.WhiteSpaceDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionFacetSetter implements BiConsumer {
	public final int selector;
	public final RestrictionDocumentImpl.RestrictionImpl impl;

	public RestrictionFacetSetter(final RestrictionDocumentImpl.RestrictionImpl impl, final int selector) {
		this.selector = selector;
		this.impl = impl;
	}

	@Override
	public final void accept(final Object o, final Object o2) {
		final int selector = this.selector;
		final RestrictionDocumentImpl.RestrictionImpl impl = this.impl;
		// The index must be a non-null Integer. Unboxing null throws NullPointerException before
		// any write.
		final int intValue = (int)o;
		// Length-style facets (3, 4, 6, 10) take NumFacet, range bounds (5, 7, 9 and the default)
		// take Facet, and enumeration (8) takes NoFixedFacet. A value of the wrong class fails at
		// its cast.
		switch (selector) {
			case 0: {
				impl.setPatternArray(intValue, (PatternDocument.Pattern)o2);
				return;
			}
			case 1: {
				impl.setTotalDigitsArray(intValue, (TotalDigitsDocument.TotalDigits)o2);
				return;
			}
			case 2: {
				impl.setWhiteSpaceArray(intValue, (WhiteSpaceDocument.WhiteSpace)o2);
				return;
			}
			case 3: {
				impl.setLengthArray(intValue, (NumFacet)o2);
				return;
			}
			case 4: {
				impl.setFractionDigitsArray(intValue, (NumFacet)o2);
				return;
			}
			case 5: {
				impl.setMinInclusiveArray(intValue, (Facet)o2);
				return;
			}
			case 6: {
				impl.setMaxLengthArray(intValue, (NumFacet)o2);
				return;
			}
			case 7: {
				impl.setMinExclusiveArray(intValue, (Facet)o2);
				return;
			}
			case 8: {
				impl.setEnumerationArray(intValue, (NoFixedFacet)o2);
				return;
			}
			case 9: {
				impl.setMaxExclusiveArray(intValue, (Facet)o2);
				return;
			}
			case 10: {
				impl.setMinLengthArray(intValue, (NumFacet)o2);
				return;
			}
			// Selector 11 and any unlisted value set max inclusive, so an out-of-range selector
			// writes this array rather than failing.
			default: {
				impl.setMaxInclusiveArray(intValue, (Facet)o2);
			}
		}
	}
}
