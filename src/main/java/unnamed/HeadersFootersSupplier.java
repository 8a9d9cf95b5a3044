/*
 * Supplies one of two fields of a PowerPoint headers/footers atom, chosen by a fixed mode.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.HeadersFootersAtom;

public final class HeadersFootersSupplier
implements Supplier {
    public final int mode;
    public final HeadersFootersAtom atom;

    public HeadersFootersSupplier(HeadersFootersAtom headersFootersAtom, int mode) {
        this.mode = mode;
        this.atom = headersFootersAtom;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        HeadersFootersAtom headersFootersAtom = this.atom;
        // Mode 0 returns the format id; any other mode returns the mask, each boxed to Object.
        switch (mode) {
            default: {
                return headersFootersAtom.getMask();
            }
            case 0: 
        }
        return headersFootersAtom.getFormatId();
    }
}
