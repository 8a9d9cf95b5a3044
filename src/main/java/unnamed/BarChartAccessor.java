/*
 * Maps an int position to a child element of a bar chart, and kind picks which one. Kinds 0, 1 and
 * 4 read the axis id, series or series-lines entry at that position, and kinds 2, 3 and any other
 * insert a new one there and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

public final class BarChartAccessor implements Function {

	public final int kind;
	public final CTBarChartImpl chart;

	public BarChartAccessor(final CTBarChartImpl cTBarChartImpl, final int kind) {
		this.kind = kind;
		chart = cTBarChartImpl;
	}

	@Override
	public final Object apply(Object obj) {
		// The argument must be a non-null Integer. Unboxing null throws NullPointerException, and
		// any other type throws ClassCastException.
		final int intValue = (Integer) obj;
		return switch (this.kind) {
			case 0 -> chart.getAxIdArray(intValue);
			case 1 -> chart.getSerArray(intValue);
			case 2 -> chart.insertNewSer(intValue);
			case 3 -> chart.insertNewAxId(intValue);
			case 4 -> chart.getSerLinesArray(intValue);
			default -> chart.insertNewSerLines(intValue);
		};
	}
}
