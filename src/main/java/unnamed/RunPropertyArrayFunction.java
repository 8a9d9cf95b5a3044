/*
 * Maps an Integer index to an element of one repeating run property in a CTParaRPrOriginalImpl,
 * for use as a Function. The type chosen at construction picks both the property and the action. A
 * get branch reads the existing element at the index, while an insertNew branch creates a new
 * element at that index and returns it. The index is unboxed before the switch, so a null or
 * non-Integer argument fails before any property is touched.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class RunPropertyArrayFunction implements Function {

    public final CTParaRPrOriginalImpl properties;
    /**
     * Selector from 0 to 28 plus a default branch; the get and insert branches for one property
     * are not always adjacent, for example strike reads at 5 but inserts at 14.
     */
    public final int type;

    public RunPropertyArrayFunction(CTParaRPrOriginalImpl cTParaRPrOriginalImpl, int i) {
        this.type = i;
        this.properties = cTParaRPrOriginalImpl;
    }

    @Override
    public final Object apply(Object t) {
        int i = this.type;
        CTParaRPrOriginalImpl cTParaRPrOriginalImpl = this.properties;
        int intValue = ((Integer) t).intValue();
        switch (i) {
            case 0:
                // Spec vanish has only a get branch here, as does oMath at 27.
                return cTParaRPrOriginalImpl.getSpecVanishArray(intValue);
            case 1:
                return cTParaRPrOriginalImpl.getKernArray(intValue);
            case 2:
                return cTParaRPrOriginalImpl.insertNewKern(intValue);
            case 3:
                return cTParaRPrOriginalImpl.getVanishArray(intValue);
            case 4:
                return cTParaRPrOriginalImpl.insertNewVanish(intValue);
            case 5:
                return cTParaRPrOriginalImpl.getStrikeArray(intValue);
            case 6:
                return cTParaRPrOriginalImpl.getSzArray(intValue);
            case 7:
                return cTParaRPrOriginalImpl.insertNewSz(intValue);
            case 8:
                return cTParaRPrOriginalImpl.getUArray(intValue);
            case 9:
                return cTParaRPrOriginalImpl.insertNewU(intValue);
            case 10:
                return cTParaRPrOriginalImpl.getOutlineArray(intValue);
            case 11:
                return cTParaRPrOriginalImpl.insertNewOutline(intValue);
            case 12:
                return cTParaRPrOriginalImpl.getSzCsArray(intValue);
            case 13:
                return cTParaRPrOriginalImpl.insertNewSzCs(intValue);
            case 14:
                // The insert for strike sits here, away from its get at 5.
                return cTParaRPrOriginalImpl.insertNewStrike(intValue);
            case 15:
                return cTParaRPrOriginalImpl.getSnapToGridArray(intValue);
            case 16:
                return cTParaRPrOriginalImpl.insertNewSnapToGrid(intValue);
            case 17:
                return cTParaRPrOriginalImpl.getImprintArray(intValue);
            case 18:
                return cTParaRPrOriginalImpl.insertNewImprint(intValue);
            case 19:
                return cTParaRPrOriginalImpl.getFitTextArray(intValue);
            case 20:
                return cTParaRPrOriginalImpl.insertNewFitText(intValue);
            case 21:
                return cTParaRPrOriginalImpl.getNoProofArray(intValue);
            case 22:
                return cTParaRPrOriginalImpl.insertNewNoProof(intValue);
            case 23:
                return cTParaRPrOriginalImpl.getVertAlignArray(intValue);
            case 24:
                return cTParaRPrOriginalImpl.insertNewVertAlign(intValue);
            case 25:
                return cTParaRPrOriginalImpl.getSmallCapsArray(intValue);
            case 26:
                return cTParaRPrOriginalImpl.insertNewSmallCaps(intValue);
            case 27:
                return cTParaRPrOriginalImpl.getOMathArray(intValue);
            case 28:
                return cTParaRPrOriginalImpl.getWebHiddenArray(intValue);
            // Type 29 and every unlisted value insert a web-hidden element.
            default:
                return cTParaRPrOriginalImpl.insertNewWebHidden(intValue);
        }
    }
}
