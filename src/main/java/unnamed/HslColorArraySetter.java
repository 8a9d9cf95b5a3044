/*
 * Adapts the indexed array setters of a CTHslColorImpl to a BiConsumer of an Integer position and
 * a colour-transform element. caseIndex is fixed at construction and chooses which of the colour's
 * transform lists is written. Values 0 to 21 each map to one setter, and any other value goes to
 * setLumArray. The position is unboxed once before the switch, so a bad first argument fails the
 * same way whichever case is selected.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorArraySetter implements BiConsumer {
    /**
     * CTPercentage is the element type of most cases, including the default. An index mixup among
     * those cases runs without error but writes a different list. Only cases 2, 4, 6, 11, 12, 15,
     * 16 and 19 take other types.
     */
    public final int caseIndex;
    public final CTHslColorImpl target;

    public HslColorArraySetter(CTHslColorImpl cTHslColorImpl, int i) {
        this.caseIndex = i;
        this.target = cTHslColorImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.caseIndex;
        CTHslColorImpl cTHslColorImpl = this.target;
        // Unboxing happens before the case is chosen. A null first argument throws
        // NullPointerException and a non-Integer throws ClassCastException, even for the default
        // branch.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTHslColorImpl.setLumModArray(intValue, (CTPercentage) obj2);
                return;
            case 1:
                cTHslColorImpl.setRedModArray(intValue, (CTPercentage) obj2);
                return;
            case 2:
                cTHslColorImpl.setHueArray(intValue, (CTPositiveFixedAngle) obj2);
                return;
            case 3:
                cTHslColorImpl.setSatArray(intValue, (CTPercentage) obj2);
                return;
            // Cases 4 and 12 take CTPositivePercentage, cases 11, 15 and 19 take
            // CTPositiveFixedPercentage, case 6 takes CTFixedPercentage and case 2 takes
            // CTPositiveFixedAngle.
            case 4:
                cTHslColorImpl.setAlphaModArray(intValue, (CTPositivePercentage) obj2);
                return;
            case 5:
                cTHslColorImpl.setGreenArray(intValue, (CTPercentage) obj2);
                return;
            case 6:
                cTHslColorImpl.setAlphaOffArray(intValue, (CTFixedPercentage) obj2);
                return;
            case 7:
                cTHslColorImpl.setRedOffArray(intValue, (CTPercentage) obj2);
                return;
            case 8:
                cTHslColorImpl.setGreenOffArray(intValue, (CTPercentage) obj2);
                return;
            case 9:
                cTHslColorImpl.setBlueModArray(intValue, (CTPercentage) obj2);
                return;
            case 10:
                cTHslColorImpl.setSatModArray(intValue, (CTPercentage) obj2);
                return;
            case 11:
                cTHslColorImpl.setShadeArray(intValue, (CTPositiveFixedPercentage) obj2);
                return;
            case 12:
                cTHslColorImpl.setHueModArray(intValue, (CTPositivePercentage) obj2);
                return;
            case 13:
                cTHslColorImpl.setGreenModArray(intValue, (CTPercentage) obj2);
                return;
            case 14:
                cTHslColorImpl.setBlueArray(intValue, (CTPercentage) obj2);
                return;
            case 15:
                cTHslColorImpl.setTintArray(intValue, (CTPositiveFixedPercentage) obj2);
                return;
            case 16:
                // Case 16 is the only one whose element is a CTComplementTransform.
                cTHslColorImpl.setCompArray(intValue, (CTComplementTransform) obj2);
                return;
            case 17:
                cTHslColorImpl.setBlueOffArray(intValue, (CTPercentage) obj2);
                return;
            case 18:
                cTHslColorImpl.setLumOffArray(intValue, (CTPercentage) obj2);
                return;
            case 19:
                cTHslColorImpl.setAlphaArray(intValue, (CTPositiveFixedPercentage) obj2);
                return;
            case 20:
                cTHslColorImpl.setSatOffArray(intValue, (CTPercentage) obj2);
                return;
            case 21:
                cTHslColorImpl.setRedArray(intValue, (CTPercentage) obj2);
                return;
            // This is reached by 22 and by any value outside 0 to 21, negatives included. For
            // example, caseIndex -1 writes the lum list.
            default:
                cTHslColorImpl.setLumArray(intValue, (CTPercentage) obj2);
                return;
        }
    }
}
