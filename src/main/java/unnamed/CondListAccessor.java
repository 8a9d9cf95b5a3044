/*
 * Adapts a slide timing condition list to a Function from an Integer index to a condition:
 * selector 0 reads the condition already at that index, and any other selector inserts a new
 * condition there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;

public final class CondListAccessor implements Function {
    public final int kind;
    public final CTTLTimeConditionListImpl target;

    public CondListAccessor(CTTLTimeConditionListImpl cTTLTimeConditionListImpl, int i) {
        this.kind = i;
        this.target = cTTLTimeConditionListImpl;
    }

    @Override
    public final Object apply(Object i) {
        int i2 = this.kind;
        CTTLTimeConditionListImpl cTTLTimeConditionListImpl = this.target;
        // A null or non-Integer argument fails at this unboxing, before the list is accessed.
        int i3 = (Integer) i;
        switch (i2) {
            case 0:
                return cTTLTimeConditionListImpl.getCondArray(i3);
            default:
                return cTTLTimeConditionListImpl.insertNewCond(i3);
        }
    }
}
