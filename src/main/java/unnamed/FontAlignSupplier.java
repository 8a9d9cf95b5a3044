/*
 * Supplies one of two values from a PowerPoint font-alignment text property, selected by a fixed
 * mode.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.FontAlignmentProp;

public final class FontAlignSupplier
implements Supplier {
    public final int mode;
    public final FontAlignmentProp prop;

    public FontAlignSupplier(FontAlignmentProp fontAlignmentProp, int mode) {
        this.mode = mode;
        this.prop = fontAlignmentProp;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        FontAlignmentProp fontAlignmentProp = this.prop;
        // Mode 0 passes the property to the static a helper; any other mode returns
        // getFontAlign(), boxed to fit Supplier's Object return.
        switch (mode) {
            default: {
                return fontAlignmentProp.getFontAlign();
            }
            case 0: 
        }
        return FontAlignmentProp.a(fontAlignmentProp);
    }
}
