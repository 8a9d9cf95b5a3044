/*
 * Supplies one value of a VBAInfoAtom, picked by mode: 0 gives the persist ID reference and 1
 * gives whether it has macros. The value is read on each get call, and a primitive result is
 * autoboxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.VBAInfoAtom;

public final class VbaInfoSupplier implements Supplier {
    public final int mode;
    public final VBAInfoAtom info;

    public VbaInfoSupplier(VBAInfoAtom vBAInfoAtom, int i) {
        this.mode = i;
        this.info = vBAInfoAtom;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.mode;
        VBAInfoAtom vBAInfoAtom = this.info;
        switch (i) {
            case 0:
                return vBAInfoAtom.getPersistIdRef();
            case 1:
                return vBAInfoAtom.isHasMacros();
            // Every mode besides 0 and 1, negatives included, returns the version.
            default:
                return vBAInfoAtom.getVersion();
        }
    }
}
