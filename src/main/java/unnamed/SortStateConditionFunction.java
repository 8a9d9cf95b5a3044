/*
 * Function from an Integer position to a sortCondition element of a CTSortStateImpl. Selector 0
 * returns the existing element at that position, and any other selector inserts a new one there
 * and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;

public final class SortStateConditionFunction implements Function {
    public final int type;
    public final CTSortStateImpl impl;

    public SortStateConditionFunction(CTSortStateImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int type = this.type;
        CTSortStateImpl impl = this.impl;
        // A null argument throws NullPointerException on unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (type) {
            case 0:
                return impl.getSortConditionArray(intValue);
            default:
                return impl.insertNewSortCondition(intValue);
        }
    }
}
