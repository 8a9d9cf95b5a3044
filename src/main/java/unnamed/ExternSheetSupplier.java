/*
 * Binds a 3D area token and a mode into a Supplier. Mode 0 returns the result of Area3DPtg.a on
 * the token, and any other mode returns the token's extern sheet index boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Area3DPtg;

// Supplies a property of the 3D area token chosen by mode.
public final class ExternSheetSupplier implements Supplier {
    public final int mode;
    public final Area3DPtg ptg;

    public ExternSheetSupplier(Area3DPtg ptg, int mode) {
        this.mode = mode;
        this.ptg = ptg;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        Area3DPtg t = this.ptg;

        switch (i) {
            case 0:
                return Area3DPtg.a(t);
            default:
                return Integer.valueOf(t.getExternSheetIndex());
        }
    }
}
