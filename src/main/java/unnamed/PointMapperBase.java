/*
 * Maps a point through the subclass's matrix and packs the result, together with the aspect ratio,
 * into a FrameSpec.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;

public abstract class PointMapperBase {
    public Rational aspectRatio;

    public final FrameSpec mapPoint(float x, float y) {
        FrameSpec spec;
        // Works only when this is a MatrixPointMapper; any other subclass fails with
        // ClassCastException.
        MatrixPointMapper mapper = (MatrixPointMapper) this;
        float[] pts = {x, y};
        PointF mapped;

        synchronized (mapper) {
            Matrix m = mapper.matrix;
            if (m == null) {
                mapped = MatrixPointMapper.fallbackPoint;
            } else {
                // mapPoints overwrites pts in place, so a 2x scale turns (3, 4) into (6, 8).
                m.mapPoints(pts);
                mapped = new PointF(pts[0], pts[1]);
            }
        }

        spec = new FrameSpec();
        spec.minValue = mapped.x;
        spec.maxValue = mapped.y;
        spec.aspectRatio = aspectRatio;

        return spec;
    }
}
