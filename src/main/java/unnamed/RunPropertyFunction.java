/*
 * Maps an Integer position to a read or insert on a stored CTRPrImpl, letting indexed run-property
 * children be handled through one Function. The selector fixed at construction picks both the
 * child kind and the operation. Most kinds have a get...Array case followed by an insertNew case,
 * but Effect and FitText have only inserts, so parity flips after each: 0 to 5 read on even
 * selectors, 7 to 16 read on odd ones, and from 18 on reading is back on even selectors.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyFunction implements Function {
    public final int index;
    public final CTRPrImpl target;

    public RunPropertyFunction(CTRPrImpl cTRPrImpl, int i) {
        this.index = i;
        this.target = cTRPrImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        CTRPrImpl cTRPrImpl = this.target;
        // The Integer is unboxed before the switch, so a null or non-Integer input fails for every
        // selector.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTRPrImpl.getUArray(intValue);
            case 1:
                return cTRPrImpl.insertNewU(intValue);
            case 2:
                return cTRPrImpl.getBArray(intValue);
            case 3:
                return cTRPrImpl.insertNewB(intValue);
            case 4:
                return cTRPrImpl.getSmallCapsArray(intValue);
            case 5:
                return cTRPrImpl.insertNewSmallCaps(intValue);
            // Selector 6 inserts an Effect with no matching read, which shifts the get/insert
            // pairs that follow by one.
            case 6:
                return cTRPrImpl.insertNewEffect(intValue);
            case 7:
                return cTRPrImpl.getSzArray(intValue);
            case 8:
                return cTRPrImpl.insertNewSz(intValue);
            case 9:
                return cTRPrImpl.getColorArray(intValue);
            case 10:
                return cTRPrImpl.insertNewColor(intValue);
            case 11:
                return cTRPrImpl.getCsArray(intValue);
            case 12:
                return cTRPrImpl.insertNewCs(intValue);
            case 13:
                return cTRPrImpl.getEastAsianLayoutArray(intValue);
            case 14:
                return cTRPrImpl.insertNewEastAsianLayout(intValue);
            case 15:
                return cTRPrImpl.getWebHiddenArray(intValue);
            case 16:
                return cTRPrImpl.insertNewWebHidden(intValue);
            // Selector 17 inserts a FitText with no read case, which shifts the pairing back so
            // that 18 reads SnapToGrid and 19 inserts one.
            case 17:
                return cTRPrImpl.insertNewFitText(intValue);
            case 18:
                return cTRPrImpl.getSnapToGridArray(intValue);
            case 19:
                return cTRPrImpl.insertNewSnapToGrid(intValue);
            case 20:
                return cTRPrImpl.getWArray(intValue);
            case 21:
                return cTRPrImpl.insertNewW(intValue);
            case 22:
                return cTRPrImpl.getOMathArray(intValue);
            case 23:
                return cTRPrImpl.insertNewOMath(intValue);
            case 24:
                return cTRPrImpl.getEmArray(intValue);
            case 25:
                return cTRPrImpl.insertNewEm(intValue);
            case 26:
                return cTRPrImpl.getNoProofArray(intValue);
            case 27:
                return cTRPrImpl.insertNewNoProof(intValue);
            case 28:
                return cTRPrImpl.getImprintArray(intValue);
            // Selector 29 and any value outside 0 to 28 insert a new Imprint; selector 28 reads
            // the existing one.
            default:
                return cTRPrImpl.insertNewImprint(intValue);
        }
    }
}
