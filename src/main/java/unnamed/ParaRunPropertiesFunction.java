/*
 * Binds one CTParaRPrImpl and turns thirty of its indexed getters and inserters into a single
 * Integer-to-element Function chosen by kind. Most properties appear as a get...Array case
 * followed by the matching insertNew... case. Sz and Effect have only a getter here, and ICs is
 * split between cases 5 and 14.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRunPropertiesFunction implements Function {
    /**
     * Fixed per instance, so every apply on the same object makes the same call.
     */
    public final int kind;
    public final CTParaRPrImpl element;

    public ParaRunPropertiesFunction(CTParaRPrImpl cTParaRPrImpl, int i) {
        this.kind = i;
        this.element = cTParaRPrImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // The Integer argument is unboxed to an index, so a null input throws
            // NullPointerException.
            case 0:
                return this.element.getSzArray((Integer) obj);
            case 1:
                return this.element.getDstrikeArray((Integer) obj);
            case 2:
                return this.element.insertNewDstrike((Integer) obj);
            case 3:
                return this.element.getShadowArray((Integer) obj);
            case 4:
                return this.element.insertNewShadow((Integer) obj);
            // This is the ICs getter; its insert partner is case 14.
            case 5:
                return this.element.getICsArray((Integer) obj);
            case 6:
                return this.element.getCapsArray((Integer) obj);
            case 7:
                return this.element.insertNewCaps((Integer) obj);
            case 8:
                return this.element.getSmallCapsArray((Integer) obj);
            case 9:
                return this.element.insertNewSmallCaps((Integer) obj);
            case 10:
                return this.element.getPositionArray((Integer) obj);
            case 11:
                return this.element.insertNewPosition((Integer) obj);
            case 12:
                return this.element.getIArray((Integer) obj);
            case 13:
                return this.element.insertNewI((Integer) obj);
            // This is the ICs insert, paired with the getter in case 5.
            case 14:
                return this.element.insertNewICs((Integer) obj);
            case 15:
                return this.element.getOutlineArray((Integer) obj);
            case 16:
                return this.element.insertNewOutline((Integer) obj);
            case 17:
                return this.element.getRtlArray((Integer) obj);
            case 18:
                return this.element.insertNewRtl((Integer) obj);
            case 19:
                return this.element.getSzCsArray((Integer) obj);
            case 20:
                return this.element.insertNewSzCs((Integer) obj);
            case 21:
                return this.element.getWebHiddenArray((Integer) obj);
            case 22:
                return this.element.insertNewWebHidden((Integer) obj);
            case 23:
                return this.element.getOMathArray((Integer) obj);
            case 24:
                return this.element.insertNewOMath((Integer) obj);
            case 25:
                return this.element.getCsArray((Integer) obj);
            case 26:
                return this.element.insertNewCs((Integer) obj);
            // This getter has no matching insert in this switch.
            case 27:
                return this.element.getEffectArray((Integer) obj);
            case 28:
                return this.element.getNoProofArray((Integer) obj);
            // Reached by 29 and by any unlisted kind, including negatives. An out-of-range kind
            // therefore inserts a NoProof child instead of failing.
            default:
                return this.element.insertNewNoProof((Integer) obj);
        }
    }
}
