/*
 * BiConsumer that stores an element at a given index in a CTSurface3DChartImpl. The first argument
 * is unboxed to the index; kind 0 sets an axis id there, and any other kind sets a series.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

public final class SurfaceChartSetter implements BiConsumer {
	public final int kind;
	public final CTSurface3DChartImpl chart;

	public SurfaceChartSetter(CTSurface3DChartImpl chart, int kind) {
		this.kind = kind;
		this.chart = chart;
	}

	@Override
	public final void accept(Object o1, Object o2) {
		int i = (Integer) o1;
		switch (kind) {
			case 0:
				chart.setAxIdArray(i, (CTUnsignedInt) o2);
				return;

			default:
				chart.setSerArray(i, (CTSurfaceSer) o2);
				return;
		}
	}
}
