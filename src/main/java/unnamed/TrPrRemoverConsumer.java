/*
 * Turns an index into the removal of one child element from a WordprocessingML table row
 * properties element, with the element type fixed by the kind chosen at construction. Kinds 0 to
 * 10 each name one type, and every other kind removes a table header entry, so twelve types are
 * covered. The consumer returns nothing and changes the wrapped element in place.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class TrPrRemoverConsumer implements Consumer {
    public final int kind;
    /**
     * Every call removes from this same element, so one consumer can strip several entries of its
     * type in turn.
     */
    public final CTTrPrBaseImpl target;

    public TrPrRemoverConsumer(final CTTrPrBaseImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        final CTTrPrBaseImpl target = this.target;
        // The argument must be a boxed Integer: null throws NullPointerException on unboxing and
        // other types throw ClassCastException, both before any element is touched.
        final int intValue = (int)o;
        // After a removal, later elements of the same type move down one index. To remove several
        // entries, go from the highest index to the lowest, for example 2 and then 0.
        switch (kind) {
            case 0: {
                target.removeCantSplit(intValue);
                return;
            }
            case 1: {
                target.removeTrHeight(intValue);
                return;
            }
            case 2: {
                target.removeDivId(intValue);
                return;
            }
            case 3: {
                target.removeCnfStyle(intValue);
                return;
            }
            case 4: {
                target.removeGridBefore(intValue);
                return;
            }
            case 5: {
                target.removeWAfter(intValue);
                return;
            }
            case 6: {
                target.removeGridAfter(intValue);
                return;
            }
            case 7: {
                target.removeHidden(intValue);
                return;
            }
            case 8: {
                target.removeWBefore(intValue);
                return;
            }
            case 9: {
                target.removeJc(intValue);
                return;
            }
            case 10: {
                target.removeTblCellSpacing(intValue);
                return;
            }
            default: {
                target.removeTblHeader(intValue);
                return;
            }
        }
    }
}
