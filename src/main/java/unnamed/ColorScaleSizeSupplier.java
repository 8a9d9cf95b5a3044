/*
 * Supplies the current count of one child list of a spreadsheet color-scale bean, boxed as an
 * Integer. Type 0 counts cfvo entries and any other code counts colors. The size is read afresh on
 * every get, so it follows later edits to the bean.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleSizeSupplier implements Supplier {
    // Selects which array size is supplied
    public final int type;
    public final CTColorScaleImpl colorScale;

    public ColorScaleSizeSupplier(CTColorScaleImpl cTColorScaleImpl, int type) {
        this.type = type;
        this.colorScale = cTColorScaleImpl;
    }

    @Override
    public final Object get() {
        int type = this.type;
        CTColorScaleImpl cTColorScaleImpl = this.colorScale;
        switch (type) {
            case 0:
                return Integer.valueOf(cTColorScaleImpl.sizeOfCfvoArray());
            default:
                return Integer.valueOf(cTColorScaleImpl.sizeOfColorArray());
        }
    }
}
