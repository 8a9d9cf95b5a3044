/*
 * Function that takes a boxed index and reads or inserts an entry on a scatter chart, chosen by
 * kind. Kind 0 gets the series at that index, 1 inserts a new series there, 2 gets the axis id,
 * and any other value inserts a new axis id.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

public final class ScatterChartArrayFunction implements Function {
	public final int kind;
	public final CTScatterChartImpl target;

	public ScatterChartArrayFunction(CTScatterChartImpl cTScatterChartImpl, int n) {
		this.kind = n;
		this.target = cTScatterChartImpl;
	}

	@Override
	public final Object apply(Object object) {
		int n = this.kind;
		CTScatterChartImpl cTScatterChartImpl = this.target;
		// Unboxing throws NullPointerException when the argument is null.
		int n2 = (Integer)object;
		switch (n) {
			default: {
				return cTScatterChartImpl.insertNewAxId(n2);
			}
			case 2: {
				return cTScatterChartImpl.getAxIdArray(n2);
			}
			case 1: {
				return cTScatterChartImpl.insertNewSer(n2);
			}
			case 0: 
		}
		return cTScatterChartImpl.getSerArray(n2);
	}
}
