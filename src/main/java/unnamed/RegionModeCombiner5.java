/*
 * Casts both arguments to Shape, passes them to HwmfRegionMode.b and returns its result; any other
 * argument type throws ClassCastException.
 */
package unnamed;

import java.awt.Shape;
import java.util.function.BiFunction;

import org.apache.poi.hwmf.record.HwmfRegionMode;

public final class RegionModeCombiner5 implements BiFunction {
	@Override
	public final Object apply(Object object, Object object2) {
		return HwmfRegionMode.b((Shape)object, (Shape)object2);
	}
}
