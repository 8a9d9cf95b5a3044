/*
 * Lets a CTAreaChartImpl be filled through a BiConsumer of (index, element), with the selector
 * fixed at construction naming the target array. Selector 0 stores an area series at the index.
 * Any other value stores an axis id there.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartSetter implements BiConsumer {
	public final int selector;
	public final CTAreaChartImpl impl;

	public AreaChartSetter(final CTAreaChartImpl impl, final int selector) {
		this.selector = selector;
		this.impl = impl;
	}

	@Override
	public final void accept(final Object o, final Object o2) {
		final int selector = this.selector;
		final CTAreaChartImpl impl = this.impl;
		// The first argument must be a non-null Integer. Unboxing null throws
		// NullPointerException, and any other type fails the cast before anything is written.
		final int intValue = (int)o;
		switch (selector) {
			case 0: {
				impl.setSerArray(intValue, (CTAreaSer)o2);
				return;
			}
			default: {
				impl.setAxIdArray(intValue, (CTUnsignedInt)o2);
			}
		}
	}
}
