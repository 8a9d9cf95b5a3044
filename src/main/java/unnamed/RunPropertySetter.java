/*
 * Exposes the indexed setters of a word-processing run-property bean as a BiConsumer that takes an
 * Integer index and a replacement element. The selector chooses which property array is written.
 * Strike, right-to-left and snap-to-grid all take the same on/off element type, so selectors 0, 2
 * and 4 accept each other's values without a cast failure.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTColor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertySetter implements BiConsumer {
    // Selects which run property array accept() sets
    public final int type;
    public final CTRPrOriginalImpl properties;

    public RunPropertySetter(CTRPrOriginalImpl properties, int type) {
        this.type = type;
        this.properties = properties;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The index is unboxed first, so a null index fails before the element is cast.
        int index = ((Integer) obj).intValue();
        CTRPrOriginalImpl properties = this.properties;
        switch (this.type) {
            case 0:
                properties.setStrikeArray(index, (CTOnOff) obj2);
                return;
            case 1:
                properties.setRFontsArray(index, (CTFonts) obj2);
                return;
            case 2:
                properties.setRtlArray(index, (CTOnOff) obj2);
                return;
            case 3:
                properties.setShdArray(index, (CTShd) obj2);
                return;
            case 4:
                properties.setSnapToGridArray(index, (CTOnOff) obj2);
                return;
            case 5:
                properties.setEmArray(index, (CTEm) obj2);
                return;
            // Every selector above 6, and any negative one, sets the colour array.
            default:
                properties.setColorArray(index, (CTColor) obj2);
                return;
        }
    }
}
