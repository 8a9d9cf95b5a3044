/*
 * Exposes the remove methods of a 2D path XML bean as a Consumer of an Integer index, so a segment
 * can be deleted by position. The selector fixes which segment kind is removed: close, move, arc,
 * line, cubic curve or quadratic curve.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DRemover implements Consumer {
    // Selects which kind of path segment accept() removes
    public final int type;
    public final CTPath2DImpl path;

    public Path2DRemover(CTPath2DImpl path, int type) {
        this.type = type;
        this.path = path;
    }

    @Override
    public final void accept(Object obj) {
        // The index is unboxed before the switch, so a null argument throws before any removal.
        int index = ((Integer) obj).intValue();
        CTPath2DImpl path = this.path;
        switch (this.type) {
            case 0:
                path.removeClose(index);
                return;
            case 1:
                path.removeMoveTo(index);
                return;
            case 2:
                path.removeArcTo(index);
                return;
            case 3:
                path.removeLnTo(index);
                return;
            case 4:
                path.removeCubicBezTo(index);
                return;
            default:
                path.removeQuadBezTo(index);
                return;
        }
    }
}
