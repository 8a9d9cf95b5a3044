/*
 * Wraps one int field read of an ExOleObjAtom as a Supplier, picked by a mode fixed at
 * construction. The value is read on each get call and boxed to Integer. Modes 0 to 4 return draw
 * aspect, type, object ID, subtype and storage data reference.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.ExOleObjAtom;

public final class ExOleObjAtomSupplier implements Supplier {
    public final int mode;
    public final ExOleObjAtom atom;

    public ExOleObjAtomSupplier(ExOleObjAtom exOleObjAtom, int i) {
        this.mode = i;
        this.atom = exOleObjAtom;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.mode;
        ExOleObjAtom exOleObjAtom = this.atom;
        switch (i) {
            case 0:
                return Integer.valueOf(exOleObjAtom.getDrawAspect());
            case 1:
                return Integer.valueOf(exOleObjAtom.getType());
            case 2:
                return Integer.valueOf(exOleObjAtom.getObjID());
            case 3:
                return Integer.valueOf(exOleObjAtom.getSubType());
            case 4:
                return Integer.valueOf(exOleObjAtom.getObjStgDataRef());
            // Every mode other than 0 to 4, including negative ones, returns the options field.
            default:
                return Integer.valueOf(exOleObjAtom.getOptions());
        }
    }
}
