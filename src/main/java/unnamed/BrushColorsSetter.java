/*
 * Consumer that stores a list of brush colors on shared draw properties. Mode 0 sets the
 * horizontal list and every other mode sets the vertical one.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

import org.apache.poi.hemf.draw.HemfDrawProperties;

public final class BrushColorsSetter implements Consumer {
    public final HemfDrawProperties properties;
    public final int mode;

    public BrushColorsSetter(final HemfDrawProperties properties, final int mode) {
        this.mode = mode;
        this.properties = properties;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.mode) {
            case 0: {
                // The argument is cast to a raw List, so its element type is not checked here.
                this.properties.setBrushColorsH((List)o);
                return;
            }
            default: {
                this.properties.setBrushColorsV((List)o);
                return;
            }
        }
    }
}
