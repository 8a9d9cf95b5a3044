/*
 * Adapts an XML-schema model group to a BiConsumer of an Integer index and a child that replaces
 * the child at that index: a sequence for selector 0, an all for 1, and a choice for any other
 * selector.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.All;
import org.apache.xmlbeans.impl.xb.xsdschema.ExplicitGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class RealGroupSetter implements BiConsumer {
    public final int kind;
    public final RealGroupImpl target;

    public RealGroupSetter(RealGroupImpl realGroupImpl, int i) {
        this.kind = i;
        this.target = realGroupImpl;
    }

    @Override
    public final void accept(Object i, Object obj) {
        int i2 = this.kind;
        RealGroupImpl realGroupImpl = this.target;
        // The index is unboxed and the child cast to the selected type, so a null index or a child
        // of the wrong type throws before the set; sequence and choice both take an ExplicitGroup.
        int i3 = (Integer) i;
        switch (i2) {
            case 0:
                realGroupImpl.setSequenceArray(i3, (ExplicitGroup) obj);
                return;
            case 1:
                realGroupImpl.setAllArray(i3, (All) obj);
                return;
            default:
                realGroupImpl.setChoiceArray(i3, (ExplicitGroup) obj);
                return;
        }
    }
}
