/*
 * Combines a fixed int with the function's argument, dispatching by mode. Mode 0 casts the
 * argument to Integer for BitFieldFactory.a, mode 1 casts it to String for CpBands.r, mode 2 casts
 * it to DomImpl.Dom for DomImpl.r, and any other mode casts it to DomImpl.Dom for DomImpl.z0.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.compress.harmony.unpack200.CpBands;
import org.apache.poi.util.BitFieldFactory;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class IntArgFunction implements Function {
    public final int value;
    public final int mode;

    public IntArgFunction(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object apply(Object arg) {

        switch (this.mode) {
            case 0:
                return BitFieldFactory.a(this.value, (Integer) arg);
            case 1:
                return CpBands.r(this.value, (String) arg);
            case 2:
                return DomImpl.r(this.value, (DomImpl.Dom) arg);
            default:
                return DomImpl.z0(this.value, (DomImpl.Dom) arg);
        }
    }
}
