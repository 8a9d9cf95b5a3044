/*
 * Reports the size of one repeated property list of an original paragraph run-properties element,
 * chosen by a selector fixed at construction. Each get calls the matching sizeOf method afresh, so
 * the count reflects the element at call time rather than when the supplier was built.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalSizeSupplier implements Supplier {
    public final int kind;
    public final CTParaRPrOriginalImpl impl;

    public ParaRPrOriginalSizeSupplier(CTParaRPrOriginalImpl cTParaRPrOriginalImpl, int i) {
        this.kind = i;
        this.impl = cTParaRPrOriginalImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        CTParaRPrOriginalImpl cTParaRPrOriginalImpl = this.impl;
        switch (i) {
            case 0:
                return cTParaRPrOriginalImpl.sizeOfCapsArray();
            case 1:
                return cTParaRPrOriginalImpl.sizeOfRtlArray();
            case 2:
                return cTParaRPrOriginalImpl.sizeOfBCsArray();
            case 3:
                return cTParaRPrOriginalImpl.sizeOfPositionArray();
            case 4:
                return cTParaRPrOriginalImpl.sizeOfSpacingArray();
            case 5:
                return cTParaRPrOriginalImpl.sizeOfBArray();
            case 6:
                return cTParaRPrOriginalImpl.sizeOfColorArray();
            case 7:
                return cTParaRPrOriginalImpl.sizeOfEastAsianLayoutArray();
            default:
                return cTParaRPrOriginalImpl.sizeOfIArray();
        }
    }
}
