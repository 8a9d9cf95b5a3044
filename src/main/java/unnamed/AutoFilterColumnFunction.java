/*
 * Adapts a CTAutoFilterImpl to Function over Integer indices: mode 0 reads the filter column at
 * the index, and any other mode inserts a new filter column there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;

public final class AutoFilterColumnFunction implements Function {
    public final int mode;
    public final CTAutoFilterImpl autoFilter;

    public AutoFilterColumnFunction(CTAutoFilterImpl cTAutoFilterImpl, int i) {
        this.mode = i;
        this.autoFilter = cTAutoFilterImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = mode;
        CTAutoFilterImpl cTAutoFilterImpl = autoFilter;
        // The argument must be an Integer: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTAutoFilterImpl.getFilterColumnArray(intValue);
            default:
                return cTAutoFilterImpl.insertNewFilterColumn(intValue);
        }
    }
}
