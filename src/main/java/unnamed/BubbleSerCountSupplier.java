/*
 * Reports one count from a bubble series as a boxed Integer: the number of error bars for kind 0,
 * trendlines for kind 1, and data points for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSerCountSupplier implements Supplier {

	public final int kind;
	public final CTBubbleSerImpl series;

	public BubbleSerCountSupplier(final CTBubbleSerImpl cTBubbleSerImpl, final int kind) {
		this.kind = kind;
		series = cTBubbleSerImpl;
	}

	@Override
	public final Object get() {
		return switch (kind) {
			case 0 -> Integer.valueOf(series.sizeOfErrBarsArray());
			case 1 -> Integer.valueOf(series.sizeOfTrendlineArray());
			default -> Integer.valueOf(series.sizeOfDPtArray());
		};
	}
}
