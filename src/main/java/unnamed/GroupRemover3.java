/*
 * Consumer that removes one child particle at an Integer index from a schema group definition. The
 * selector fixed at construction chooses sequence (0), all (1) or, for any other value, choice.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class GroupRemover3 implements Consumer {
    public final int selector;
    public final RealGroupImpl target;

    public GroupRemover3(RealGroupImpl realGroupImpl, int i) {
        this.selector = i;
        this.target = realGroupImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The argument must be a non-null Integer; otherwise the cast or the unboxing throws and
        // nothing is removed.
        int intValue = ((Integer) obj).intValue();
        RealGroupImpl realGroupImpl = this.target;
        switch (this.selector) {
            case 0:
                realGroupImpl.removeSequence(intValue);
                return;
            case 1:
                realGroupImpl.removeAll(intValue);
                return;
            // Negative selectors and selectors above 1 both land here.
            default:
                realGroupImpl.removeChoice(intValue);
                return;
        }
    }
}
