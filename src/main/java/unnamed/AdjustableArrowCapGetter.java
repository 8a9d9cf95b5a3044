/*
 * Wraps an arrow cap from a pen record as a Supplier. The constructor fixes which one of five
 * static accessors on the cap class the supplier calls, and get passes the held cap to that
 * accessor and returns its result unchanged.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusPen;

public final class AdjustableArrowCapGetter implements Supplier {
	/**
	 * Selects the accessor in get: 0 calls k, 1 calls l, 2 calls i, 3 calls j, and any other value
	 * calls h.
	 */
	public final int kind;
	public final HemfPlusPen.EmfPlusAdjustableArrowCap target;

	public AdjustableArrowCapGetter(HemfPlusPen.EmfPlusAdjustableArrowCap emfPlusAdjustableArrowCap, int n) {
		this.kind = n;
		this.target = emfPlusAdjustableArrowCap;
	}

	@Override
	public final Object get() {
		int n = this.kind;
		HemfPlusPen.EmfPlusAdjustableArrowCap emfPlusAdjustableArrowCap = this.target;
		switch (n) {
			default: {
				return HemfPlusPen.EmfPlusAdjustableArrowCap.h(emfPlusAdjustableArrowCap);
			}
			case 3: {
				return HemfPlusPen.EmfPlusAdjustableArrowCap.j(emfPlusAdjustableArrowCap);
			}
			case 2: {
				return HemfPlusPen.EmfPlusAdjustableArrowCap.i(emfPlusAdjustableArrowCap);
			}
			case 1: {
				return HemfPlusPen.EmfPlusAdjustableArrowCap.l(emfPlusAdjustableArrowCap);
			}
			case 0: 
		}
		return HemfPlusPen.EmfPlusAdjustableArrowCap.k(emfPlusAdjustableArrowCap);
	}
}
