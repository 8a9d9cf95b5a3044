/*
 * Reports one element count of a CTBarSerImpl as a Supplier, with the constructor's selector
 * choosing which count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

public final class BarSerSizeSupplier implements Supplier {
	public final int selector;
	public final CTBarSerImpl impl;

	public BarSerSizeSupplier(final CTBarSerImpl impl, final int selector) {
		this.selector = selector;
		this.impl = impl;
	}

	@Override
	public final Object get() {
		final int selector = this.selector;
		final CTBarSerImpl impl = this.impl;
		// Selector 0 yields the data-point array size. Every other value yields the trendline
		// array size, boxed as an Integer.
		switch (selector) {
			case 0: {
				return impl.sizeOfDPtArray();
			}
			default: {
				return impl.sizeOfTrendlineArray();
			}
		}
	}
}
