/*
 * Counts how many times one run-property child occurs in a spreadsheet rich-text run-properties
 * node, with a mode fixed at construction choosing which child.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropCountSupplier
implements Supplier {
    public final int mode;
    public final CTRPrEltImpl impl;

    public RunPropCountSupplier(CTRPrEltImpl cTRPrEltImpl, int mode) {
        this.mode = mode;
        this.impl = cTRPrEltImpl;
    }

    /**
     * Counts are read at call time, so the supplier tracks later edits to the node.
     */
    @Override
    public final Object get() {
        int mode = this.mode;
        CTRPrEltImpl cTRPrEltImpl = this.impl;
        // Mode 0 counts charset, 1 through 13 each count one property, and every other value
        // counts vertical alignment. For example, mode 7 on a run holding one b element returns 1.
        switch (mode) {
            default: {
                return cTRPrEltImpl.sizeOfVertAlignArray();
            }
            case 13: {
                return cTRPrEltImpl.sizeOfExtendArray();
            }
            case 12: {
                return cTRPrEltImpl.sizeOfShadowArray();
            }
            case 11: {
                return cTRPrEltImpl.sizeOfRFontArray();
            }
            case 10: {
                return cTRPrEltImpl.sizeOfFamilyArray();
            }
            case 9: {
                return cTRPrEltImpl.sizeOfSzArray();
            }
            case 8: {
                return cTRPrEltImpl.sizeOfOutlineArray();
            }
            case 7: {
                return cTRPrEltImpl.sizeOfBArray();
            }
            case 6: {
                return cTRPrEltImpl.sizeOfSchemeArray();
            }
            case 5: {
                return cTRPrEltImpl.sizeOfIArray();
            }
            case 4: {
                return cTRPrEltImpl.sizeOfCondenseArray();
            }
            case 3: {
                return cTRPrEltImpl.sizeOfColorArray();
            }
            case 2: {
                return cTRPrEltImpl.sizeOfUArray();
            }
            case 1: {
                return cTRPrEltImpl.sizeOfStrikeArray();
            }
            case 0: 
        }
        return cTRPrEltImpl.sizeOfCharsetArray();
    }
}
