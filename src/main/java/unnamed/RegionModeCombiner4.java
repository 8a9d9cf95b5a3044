/*
 * BiFunction that passes two Shape arguments to HwmfRegionMode.c and returns its result; arguments
 * that are not Shapes throw ClassCastException.
 */
package unnamed;

import java.awt.Shape;
import java.util.function.BiFunction;

import org.apache.poi.hwmf.record.HwmfRegionMode;

public final class RegionModeCombiner4 implements BiFunction {
    @Override
    public final Object apply(final Object o, final Object o2) {
        return HwmfRegionMode.c((Shape)o, (Shape)o2);
    }
}
