/*
 * Counts one kind of child element on a VML line element, chosen by selector, and returns the
 * count boxed as an Integer through Supplier.get.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Supplier;

public final class LineArraySizeSupplier implements Supplier {
	public final CTLineImpl line;
	public final int selector;

	public LineArraySizeSupplier(final CTLineImpl lineImpl, final int selector) {
		this.selector = selector;
		this.line = lineImpl;
	}

	@Override
	public final Object get() {
		final int selector = this.selector;
		final CTLineImpl line = this.line;
		// Selector 0 counts textdata, 1 signatureline, 2 callout, 3 wrap, and so on up to 21
		// anchorlock, in the order the nested tests run from the outside in. Selector 22, any
		// larger value and any negative value all count borderright.
		return ((selector != 0) ? ((selector != 1) ? ((selector != 2) ? ((selector != 3) ? ((selector != 4) ? ((selector != 5) ? ((selector != 6) ? ((selector != 7) ? ((selector != 8) ? ((selector != 9) ? ((selector != 10) ? ((selector != 11) ? ((selector != 12) ? ((selector != 13) ? ((selector != 14) ? ((selector != 15) ? ((selector != 16) ? ((selector != 17) ? ((selector != 18) ? ((selector != 19) ? ((selector != 20) ? ((selector != 21) ? line.sizeOfBorderrightArray() : line.sizeOfAnchorlockArray()) : line.sizeOfLockArray()) : line.sizeOfTextboxArray()) : line.sizeOfPathArray()) : line.sizeOfTextpathArray()) : line.sizeOfFillArray()) : line.sizeOfBorderbottomArray()) : line.sizeOfClientDataArray()) : line.sizeOfBorderleftArray()) : line.sizeOfExtrusionArray()) : line.sizeOfShadowArray()) : line.sizeOfImagedataArray()) : line.sizeOfClippathArray()) : line.sizeOfStrokeArray()) : line.sizeOfBordertopArray()) : line.sizeOfFormulasArray()) : line.sizeOfSkewArray()) : line.sizeOfHandlesArray()) : line.sizeOfWrapArray()) : line.sizeOfCalloutArray()) : line.sizeOfSignaturelineArray()) : line.sizeOfTextdataArray());
	}
}
