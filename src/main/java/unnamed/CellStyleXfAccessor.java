/*
 * Wraps a CTCellStyleXfsImpl as a Function taking an Integer index, with the selector fixed at
 * construction choosing whether the call reads or inserts.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;

public final class CellStyleXfAccessor implements Function {
	public final int selector;
	public final CTCellStyleXfsImpl impl;

	public CellStyleXfAccessor(final CTCellStyleXfsImpl impl, final int selector) {
		this.selector = selector;
		this.impl = impl;
	}

	@Override
	public final Object apply(final Object o) {
		final int selector = this.selector;
		final CTCellStyleXfsImpl impl = this.impl;
		final int intValue = (int)o;
		// Selector 0 reads the existing xf at that index. Any other value inserts a new xf there
		// and returns it, so each call grows the array by one.
		switch (selector) {
			case 0: {
				return impl.getXfArray(intValue);
			}
			default: {
				return impl.insertNewXf(intValue);
			}
		}
	}
}
