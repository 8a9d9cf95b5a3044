/*
 * Binds a list to one of three static CpBands helpers so it can be passed as an IntUnaryOperator.
 * Each call forwards the list and the int operand and returns the helper's result unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.IntUnaryOperator;

import org.apache.commons.compress.harmony.pack200.CpBands;

public final class CpBandsIntOperator implements IntUnaryOperator {
    public final int selector;
    public final ArrayList list;

    public CpBandsIntOperator(ArrayList arrayList, int i) {
        this.selector = i;
        this.list = arrayList;
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int i) {
        switch (this.selector) {
            case 0:
                return CpBands.j(this.list, i);
            case 1:
                return CpBands.e(this.list, i);
            // Reached by every selector other than 0 or 1.
            default:
                return CpBands.f(this.list, i);
        }
    }
}
