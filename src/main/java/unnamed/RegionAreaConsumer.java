/*
 * Adapts a static region helper to BiConsumer so it can be passed where two java.awt.geom.Area
 * values are consumed; both arguments are cast and forwarded in order.
 */
package unnamed;

import java.awt.geom.Area;
import java.util.function.BiConsumer;

import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;

public final class RegionAreaConsumer implements BiConsumer {
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        HemfPlusRegion.EmfPlusRegionNodeDataType.d((Area) obj, (Area) obj2);
    }
}
