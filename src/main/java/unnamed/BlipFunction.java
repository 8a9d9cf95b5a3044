/*
 * Wraps a picture element and a fixed selector so that an Integer index either inserts a duotone,
 * alpha-mod-fix or blur child at that position, or reads an existing blur.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipFunction implements Function {
    public final int selector;
    public final CTBlipImpl target;

    public BlipFunction(CTBlipImpl cTBlipImpl, int i) {
        this.selector = i;
        this.target = cTBlipImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        CTBlipImpl cTBlipImpl = this.target;
        // Only selector 2 reads. Selectors 0 and 1 insert, and any value other than 0, 1 or 2
        // inserts a blur.
        switch (this.selector) {
            case 0:
                return cTBlipImpl.insertNewDuotone(intValue);
            case 1:
                return cTBlipImpl.insertNewAlphaModFix(intValue);
            case 2:
                return cTBlipImpl.getBlurArray(intValue);
            default:
                return cTBlipImpl.insertNewBlur(intValue);
        }
    }
}
