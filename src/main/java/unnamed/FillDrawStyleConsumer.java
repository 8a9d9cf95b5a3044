/*
 * Adapts HwmfGraphics.FillDrawStyle.a to a BiConsumer, casting the arguments to HwmfGraphics and
 * Shape; wrong types throw ClassCastException.
 */
package unnamed;

import java.awt.Shape;
import java.util.function.BiConsumer;

import org.apache.poi.hwmf.draw.HwmfGraphics;

public final class FillDrawStyleConsumer implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        HwmfGraphics.FillDrawStyle.a((HwmfGraphics) obj, (Shape) obj2);
    }
}
