/*
 * Adapts the static two-Area helper on the EMF+ region node type to a BiConsumer, casting both
 * arguments to Area.
 */
package unnamed;

import java.awt.geom.Area;
import java.util.function.BiConsumer;

import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;

public final class RegionNodeCombiner
implements BiConsumer {
    @Override
    public final void accept(Object object, Object other) {
        HemfPlusRegion.EmfPlusRegionNodeDataType.a((Area)object, (Area)other);
    }
}
