/*
 * Maps an Integer index to an element of a paragraph-mark run properties bean. The kind chooses
 * both the element type and whether to read the existing entry at that index or insert a new one
 * there. Reading leaves the bean unchanged; inserting adds a child element to it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRunPropertyMapper implements Function {
    public final int kind;
    public final CTParaRPrImpl properties;

    public ParaRunPropertyMapper(CTParaRPrImpl cTParaRPrImpl, int i) {
        this.kind = i;
        this.properties = cTParaRPrImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTParaRPrImpl cTParaRPrImpl = this.properties;
        // The argument must be an Integer; null fails on unboxing with NullPointerException before
        // any branch runs.
        int intValue = ((Integer) obj).intValue();
        // Read and insert kinds are not paired by number: emphasis is read by kind 0 but inserted
        // by kind 9. Any kind above 16 or below 0 inserts a shading element, so an unexpected kind
        // modifies the bean.
        switch (i) {
            case 0:
                return cTParaRPrImpl.getEmArray(intValue);
            case 1:
                return cTParaRPrImpl.getStrikeArray(intValue);
            case 2:
                return cTParaRPrImpl.insertNewStrike(intValue);
            case 3:
                return cTParaRPrImpl.getRFontsArray(intValue);
            case 4:
                return cTParaRPrImpl.insertNewRFonts(intValue);
            case 5:
                return cTParaRPrImpl.getSpacingArray(intValue);
            case 6:
                return cTParaRPrImpl.insertNewSpacing(intValue);
            case 7:
                return cTParaRPrImpl.getVanishArray(intValue);
            case 8:
                return cTParaRPrImpl.insertNewVanish(intValue);
            case 9:
                return cTParaRPrImpl.insertNewEm(intValue);
            case 10:
                return cTParaRPrImpl.getVertAlignArray(intValue);
            case 11:
                return cTParaRPrImpl.insertNewVertAlign(intValue);
            case 12:
                return cTParaRPrImpl.getSnapToGridArray(intValue);
            case 13:
                return cTParaRPrImpl.insertNewSnapToGrid(intValue);
            case 14:
                return cTParaRPrImpl.getSpecVanishArray(intValue);
            case 15:
                return cTParaRPrImpl.insertNewSpecVanish(intValue);
            case 16:
                return cTParaRPrImpl.getShdArray(intValue);
            default:
                return cTParaRPrImpl.insertNewShd(intValue);
        }
    }
}
