/*
 * Turns an int into a result taken from a target object, acting as an IntFunction. The mode
 * decides both the target's expected type and the helper. Modes 0 to 7 take a byte, float, char,
 * int, boolean, double, long or short array and call an ArrayUtils helper. Mode 8 takes a CpBands,
 * mode 9 an array of FailableRunnable, mode 10 an EmfPlusPath, and any other mode an
 * XPathExecutionContext. A target of the wrong type for its mode fails with ClassCastException
 * when apply runs, not at construction.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.compress.harmony.unpack200.CpBands;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Functions;
import org.apache.poi.hemf.record.emfplus.HemfPlusPath;
import org.apache.xmlbeans.impl.xpath.XPathExecutionContext;

public final class IndexedArrayFunction implements IntFunction {
    public final Object target;
    public final int mode;

    public IndexedArrayFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(int arg) {

        switch (this.mode) {
            case 0:
                // Modes 0 and 2 pass the int first and the array second; the other array modes
                // pass the array first.
                return ArrayUtils.x(arg, (byte[]) this.target);
            case 1:
                return ArrayUtils.w((float[]) this.target, arg);
            case 2:
                return ArrayUtils.s(arg, (char[]) this.target);
            case 3:
                return ArrayUtils.h((int[]) this.target, arg);
            case 4:
                return ArrayUtils.q((boolean[]) this.target, arg);
            case 5:
                return ArrayUtils.l((double[]) this.target, arg);
            case 6:
                return ArrayUtils.a((long[]) this.target, arg);
            case 7:
                return ArrayUtils.n((short[]) this.target, arg);
            case 8:
                return CpBands.q((CpBands) this.target, arg);
            case 9:
                return Functions.q((Functions.FailableRunnable[]) this.target, arg);
            case 10:
                return HemfPlusPath.EmfPlusPath.c((HemfPlusPath.EmfPlusPath) this.target, arg);
            default:
                return XPathExecutionContext.a((XPathExecutionContext) this.target, arg);
        }
    }
}
