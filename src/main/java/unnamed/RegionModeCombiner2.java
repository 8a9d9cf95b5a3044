/*
 * Stateless two-argument function that casts both arguments to Shape and passes them to a static
 * helper on HwmfRegionMode; a non-Shape argument throws ClassCastException.
 */
package unnamed;

import java.awt.Shape;
import java.util.function.BiFunction;

import org.apache.poi.hwmf.record.HwmfRegionMode;

public final class RegionModeCombiner2 implements BiFunction<Object, Object, Object> {
    public RegionModeCombiner2() {}
    @Override
    public Object apply(Object t, Object u) {
        return HwmfRegionMode.d((Shape) t, (Shape) u);
    }
}
