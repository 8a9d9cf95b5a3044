/*
 * Function over an Excel shared string table: type 0 fetches the string item (si) at an index, and
 * any other type inserts a new item at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;

public final class SstAccessor implements Function {
    public final int type;
    public final CTSstImpl sst;

    public SstAccessor(CTSstImpl sst, int type) {
        this.type = type;
        this.sst = sst;
    }

    @Override
    public final Object apply(Object object) {
        // Cells refer to shared strings by index, so an insert placed before existing items shifts
        // which item each of those indexes points to.
        switch (this.type) {
            default: {
                final CTSstImpl impl = this.sst;
                final int i = (Integer)object;
                return impl.insertNewSi(i);
            }
            case 0: {
                final CTSstImpl impl2 = this.sst;
                final int n2 = (Integer)object;
                return impl2.getSiArray(n2);
            }
        }
    }
}
