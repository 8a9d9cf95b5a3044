/*
 * Maps an Integer index to one child of a CTNumberingImpl, as a Function picked by a mode fixed at
 * construction. Modes 0, 1 and 4 return the existing element at that index. Modes 2 and 3, and
 * every other value, insert a new element at that index and return it, so applying the function
 * can change the numbering document.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

public final class NumberingFunction implements Function {
    public final int mode;
    public final CTNumberingImpl numbering;

    public NumberingFunction(CTNumberingImpl cTNumberingImpl, int i) {
        this.mode = i;
        this.numbering = cTNumberingImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        CTNumberingImpl cTNumberingImpl = this.numbering;
        // Unboxing happens before the mode is checked: a null argument throws NullPointerException
        // and a non-Integer throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTNumberingImpl.getNumPicBulletArray(intValue);
            case 1:
                return cTNumberingImpl.getAbstractNumArray(intValue);
            case 2:
                return cTNumberingImpl.insertNewAbstractNum(intValue);
            case 3:
                return cTNumberingImpl.insertNewNumPicBullet(intValue);
            case 4:
                return cTNumberingImpl.getNumArray(intValue);
            default:
                return cTNumberingImpl.insertNewNum(intValue);
        }
    }
}
