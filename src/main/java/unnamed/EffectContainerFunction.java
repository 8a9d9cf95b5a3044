/*
 * Turns one indexed accessor of a CTEffectContainerImpl into a Function from an Integer index to
 * an element, chosen once by op. Each op either reads the element already at that index (a
 * get…Array call) or inserts a new element of that kind there and returns it (an insertNew… call).
 * The numbers do not pair kinds in order. Op 0 reads inner shadows while the default branch
 * inserts them, and op 14 inserts the grayscale entries that op 5 reads.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerFunction implements Function
{
    /**
     * Fixed at construction. Values 0 to 28 pick an explicit case, and any other value, negatives
     * included, falls through to the default insert.
     */
    public final int op;
    public final CTEffectContainerImpl target;

    public EffectContainerFunction(CTEffectContainerImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object object)
    {
        int op = this.op;
        CTEffectContainerImpl target = this.target;
        // Unboxing happens before the switch, so a null argument throws NullPointerException
        // whatever op is.
        int intValue = ((Integer) object).intValue();
        switch (op) {
            case 0:
                return target.getInnerShdwArray(intValue);
            case 1:
                return target.getRelOffArray(intValue);
            case 2:
                return target.insertNewRelOff(intValue);
            case 3:
                return target.getAlphaOutsetArray(intValue);
            case 4:
                return target.insertNewAlphaOutset(intValue);
            case 5:
                return target.getGraysclArray(intValue);
            case 6:
                return target.getFillOverlayArray(intValue);
            case 7:
                return target.insertNewFillOverlay(intValue);
            case 8:
                return target.getAlphaInvArray(intValue);
            case 9:
                return target.insertNewAlphaInv(intValue);
            case 10:
                return target.getTintArray(intValue);
            case 11:
                return target.insertNewTint(intValue);
            case 12:
                return target.getClrChangeArray(intValue);
            case 13:
                return target.insertNewClrChange(intValue);
            case 14:
                return target.insertNewGrayscl(intValue);
            case 15:
                return target.getAlphaCeilingArray(intValue);
            case 16:
                return target.insertNewAlphaCeiling(intValue);
            case 17:
                return target.getBiLevelArray(intValue);
            case 18:
                return target.insertNewBiLevel(intValue);
            case 19:
                return target.getEffectArray(intValue);
            case 20:
                return target.insertNewEffect(intValue);
            case 21:
                return target.getBlendArray(intValue);
            case 22:
                return target.insertNewBlend(intValue);
            case 23:
                return target.getReflectionArray(intValue);
            case 24:
                return target.insertNewReflection(intValue);
            case 25:
                return target.getPrstShdwArray(intValue);
            case 26:
                return target.insertNewPrstShdw(intValue);
            case 27:
                return target.getAlphaFloorArray(intValue);
            case 28:
                return target.insertNewAlphaFloor(intValue);
            // Reached for every op outside 0 to 28, and each of those inserts a new inner shadow
            // at the index.
            default:
                return target.insertNewInnerShdw(intValue);
        }
    }
}
