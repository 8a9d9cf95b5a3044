/*
 * Adapts HemfPlusDraw.readPointF to a BiFunction over a LittleEndianInputStream and a Point2D.
 */
package unnamed;

import java.awt.geom.Point2D;
import java.util.function.BiFunction;

import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.util.LittleEndianInputStream;

public final class PointFReader implements BiFunction {
    public final Object apply(Object obj, Object obj2) {
        // Arguments of the wrong types fail these casts with ClassCastException before anything is
        // read.
        return HemfPlusDraw.readPointF((LittleEndianInputStream) obj, (Point2D) obj2);
    }
}
