/*
 * Feeds an EmfPlusPath into one of two static EmfPlusPathArrowCap helpers through the Consumer
 * interface, bound to one arrow cap chosen at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.hemf.record.emfplus.HemfPlusPath;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;

public final class EmfPlusPathArrowCapConsumer implements Consumer {
    public final int caseIndex;
    public final HemfPlusPen.EmfPlusPathArrowCap target;

    public EmfPlusPathArrowCapConsumer(HemfPlusPen.EmfPlusPathArrowCap emfPlusPathArrowCap, int i) {
        this.caseIndex = i;
        this.target = emfPlusPathArrowCap;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Index 0 forwards to o and every other index to i. The argument must be an EmfPlusPath;
        // otherwise the cast throws ClassCastException before the helper runs.
        switch (this.caseIndex) {
            case 0:
                HemfPlusPen.EmfPlusPathArrowCap.o(this.target, (HemfPlusPath.EmfPlusPath) obj);
                return;
            default:
                HemfPlusPen.EmfPlusPathArrowCap.i(this.target, (HemfPlusPath.EmfPlusPath) obj);
                return;
        }
    }
}
