/*
 * Function from an Integer index to the wrapped CTDxfsImpl: mode 0 fetches the differential-format
 * entry at that index, and any other mode inserts a new entry there. A non-Integer or null
 * argument throws when it is cast or unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

public final class DxfsAccessor implements Function {

    public final int mode;
    public final CTDxfsImpl impl;

    public DxfsAccessor(CTDxfsImpl cTDxfsImpl, int i) {
        this.mode = i;
        this.impl = cTDxfsImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch(mode) {
            case 0:
                return impl.getDxfArray(((Integer) obj).intValue());
            default:
                return impl.insertNewDxf(((Integer) obj).intValue());
        }
    }
}
