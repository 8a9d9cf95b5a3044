/*
 * Reads one part of a POI cell reference token: the row index for kind 0, whether the row is
 * relative for 1, the column index for 2, whether the column is relative for 3, and the formatted
 * reference text for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.RefPtgBase;

public final class RefPtgSupplier implements Supplier {

	public final int kind;
	public final RefPtgBase ref;

	public RefPtgSupplier(final RefPtgBase refPtgBase, final int kind) {
		this.kind = kind;
		ref = refPtgBase;
	}

	@Override
	public final Object get() {
		return switch (this.kind) {
			case 0 -> Integer.valueOf(ref.getRow());
			case 1 -> ref.isRowRelative();
			case 2 -> Integer.valueOf(ref.getColumn());
			case 3 -> ref.isColRelative();
			default -> ref.formatReferenceAsString();
		};
	}
}
