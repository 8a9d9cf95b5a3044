/*
 * BiFunction that casts both arguments to Shape and returns HwmfRegionMode.a applied to them,
 * first argument then second.
 */
package unnamed;

import java.awt.Shape;
import java.util.function.BiFunction;

import org.apache.poi.hwmf.record.HwmfRegionMode;

public final class RegionModeCombiner3 implements BiFunction {
    @Override // java.util.function.BiFunction
    public final Object apply(Object first, Object second) {
        return HwmfRegionMode.a((Shape) first, (Shape) second);
    }
}
