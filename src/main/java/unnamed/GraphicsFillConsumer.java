/*
 * Adapts HwmfGraphics.fill to a BiConsumer, where the first argument is the graphics object and
 * the second the shape to fill.
 */
package unnamed;

import java.awt.Shape;
import java.util.function.BiConsumer;

import org.apache.poi.hwmf.draw.HwmfGraphics;

public final class GraphicsFillConsumer implements BiConsumer {
    @Override
    public final void accept(Object object, Object value) {
        ((HwmfGraphics) object).fill((Shape) value);
    }
}
