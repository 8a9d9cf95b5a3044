/*
 * Maps an Integer index to an element of a color scale: kinds 0 and 1 fetch or insert a cfvo
 * entry, and 2 and 3 (or any other kind) fetch or insert a color.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleAccessor implements Function {
    public final int kind;
    public final CTColorScaleImpl target;

    public ColorScaleAccessor(CTColorScaleImpl cTColorScaleImpl, int i) {
        this.kind = i;
        this.target = cTColorScaleImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument fails on the unboxing with NullPointerException before the
                // target is touched.
                return this.target.getCfvoArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewCfvo(((Integer) obj).intValue());
            case 2:
                return this.target.getColorArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewColor(((Integer) obj).intValue());
        }
    }
}
