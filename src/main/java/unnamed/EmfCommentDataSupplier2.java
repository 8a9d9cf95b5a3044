/*
 * Supplier over one embedded WMF comment record. Mode 0 returns the record's bounds, and any other
 * mode returns its WMF data, fetched through the getter on every call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfComment;

public final class EmfCommentDataSupplier2 implements Supplier {
    public final HemfComment.EmfCommentDataWMF wmf;
    public final int mode;

    public EmfCommentDataSupplier2(final HemfComment.EmfCommentDataWMF wmf, final int mode) {
        this.mode = mode;
        this.wmf = wmf;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                return this.wmf.getBounds();
            }
            default: {
                return this.wmf.getWMFData();
            }
        }
    }
}
