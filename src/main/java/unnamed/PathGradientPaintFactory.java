/*
 * Builds a PathGradientPaint from a float array of fractions and a matching Color array, exposed
 * as a BiFunction so the constructor can be passed around as a value.
 */
package unnamed;

import java.awt.Color;
import java.awt.Paint;
import java.util.function.BiFunction;

import org.apache.poi.sl.draw.PathGradientPaint;

public final class PathGradientPaintFactory implements BiFunction {

    public PathGradientPaintFactory() {

    }

    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object fractions, java.lang.Object colors) {
        return (Paint) new PathGradientPaint((float[]) fractions, (Color[]) colors);
    }
}
