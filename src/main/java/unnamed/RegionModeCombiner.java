package unnamed;

import java.awt.Shape;
import java.util.function.BiFunction;

import org.apache.poi.hwmf.record.HwmfRegionMode;

/**
 * Passes two Shape arguments, in the same order, to HwmfRegionMode.e.
 */
public final class RegionModeCombiner implements BiFunction {
    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return HwmfRegionMode.e((Shape) obj, (Shape) obj2);
    }
}
