/*
 * Supplier over an EMF+ save record that returns its flags for mode 0 and its stack index for any
 * other mode. A primitive result is boxed because get returns Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;

public final class EmfPlusSaveSupplier implements Supplier {
    public final HemfPlusMisc.EmfPlusSave save;
    public final int mode;

    public EmfPlusSaveSupplier(final HemfPlusMisc.EmfPlusSave save, final int mode) {
        this.mode = mode;
        this.save = save;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                return this.save.getFlags();
            }
            default: {
                return this.save.getStackIndex();
            }
        }
    }
}
