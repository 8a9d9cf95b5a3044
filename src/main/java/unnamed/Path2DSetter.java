/*
 * A BiConsumer that takes an Integer index and a path segment and stores the segment at that index
 * in one of the six segment arrays of the stored CTPath2DImpl. The type code picks the array, so
 * each instance writes to only one kind of segment.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DArcTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DClose;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DCubicBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DLineTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DMoveTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DQuadBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DSetter implements BiConsumer {
    public final int type;
    public final CTPath2DImpl path;

    public Path2DSetter(CTPath2DImpl cTPath2DImpl, int i) {
        this.type = i;
        this.path = cTPath2DImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.type;
        CTPath2DImpl cTPath2DImpl = this.path;
        // The index is unboxed first, so a null index throws before any segment cast.
        int intValue = ((Integer) obj).intValue();
        // Codes 0 to 4 pick the close, moveTo, cubic Bezier, arc and line arrays; any other code
        // picks the quadratic Bezier array. The second argument must match the chosen array's
        // type, or the cast throws ClassCastException before anything is set.
        switch (i) {
            case 0:
                cTPath2DImpl.setCloseArray(intValue, (CTPath2DClose) obj2);
                return;
            case 1:
                cTPath2DImpl.setMoveToArray(intValue, (CTPath2DMoveTo) obj2);
                return;
            case 2:
                cTPath2DImpl.setCubicBezToArray(intValue, (CTPath2DCubicBezierTo) obj2);
                return;
            case 3:
                cTPath2DImpl.setArcToArray(intValue, (CTPath2DArcTo) obj2);
                return;
            case 4:
                cTPath2DImpl.setLnToArray(intValue, (CTPath2DLineTo) obj2);
                return;
            default:
                cTPath2DImpl.setQuadBezToArray(intValue, (CTPath2DQuadBezierTo) obj2);
                return;
        }
    }
}
