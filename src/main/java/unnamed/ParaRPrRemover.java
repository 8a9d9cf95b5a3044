/*
 * Wraps a CTParaRPrImpl and a selector as a Consumer of Integer positions; each accept removes one
 * child of the chosen kind at that position. Selectors 0 to 7 pick Strike, RFonts, Spacing,
 * Vanish, VertAlign, SnapToGrid, Em and SpecVanish, and any other value removes Shd.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrRemover implements Consumer {
    public final int index;
    public final CTParaRPrImpl target;

    public ParaRPrRemover(CTParaRPrImpl cTParaRPrImpl, int i) {
        this.index = i;
        this.target = cTParaRPrImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        CTParaRPrImpl cTParaRPrImpl = this.target;
        // The position is unboxed first, so a null or non-Integer input fails before any removal.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTParaRPrImpl.removeStrike(intValue);
                return;
            case 1:
                cTParaRPrImpl.removeRFonts(intValue);
                return;
            case 2:
                cTParaRPrImpl.removeSpacing(intValue);
                return;
            case 3:
                cTParaRPrImpl.removeVanish(intValue);
                return;
            case 4:
                cTParaRPrImpl.removeVertAlign(intValue);
                return;
            case 5:
                cTParaRPrImpl.removeSnapToGrid(intValue);
                return;
            case 6:
                cTParaRPrImpl.removeEm(intValue);
                return;
            case 7:
                cTParaRPrImpl.removeSpecVanish(intValue);
                return;
            // Selectors above 7, and negative ones, all reach removeShd.
            default:
                cTParaRPrImpl.removeShd(intValue);
                return;
        }
    }
}
