/*
 * Stateless BiConsumer that casts both arguments to java.awt.geom.Area and passes them, in order,
 * to the static method c on EmfPlusRegionNodeDataType.
 */
package unnamed;

import java.awt.geom.Area;
import java.util.function.BiConsumer;

import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;

public final class RegionNodeAreaConsumer implements BiConsumer {
   @Override
   public final void accept(Object object, Object object2) {
      HemfPlusRegion.EmfPlusRegionNodeDataType.c((Area)object, (Area)object2);
   }
}
