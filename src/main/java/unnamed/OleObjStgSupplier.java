/*
 * Reads one property of a PowerPoint embedded OLE storage record each time get is called, chosen
 * by the selector. The choices are the compressed flag, the persist id, the data length, or, for
 * any other selector, the data itself. Nothing is cached between calls.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.ExOleObjStg;

public final class OleObjStgSupplier implements Supplier {
    public final int selector;
    public final ExOleObjStg stg;

    public OleObjStgSupplier(ExOleObjStg stg, int selector) {
        this.selector = selector;
        this.stg = stg;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        ExOleObjStg stg = this.stg;
        switch (selector) {
            case 0:
                return stg.isCompressed();
            case 1:
                return stg.getPersistId();
            case 2:
                return stg.getDataLength();
            default:
                return stg.getData();
        }
    }
}
