/*
 * Turns one of thirty remove-at-index methods of CTEffectContainerImpl into a Consumer of Integer,
 * so generic list code can delete the child at a given position without knowing its element type.
 * The kind fixed at construction picks the element list: kinds 0 to 28 each map to one named list,
 * and any other kind removes from the fill list. Each call removes a single child, and every
 * removal through one instance acts on the container given at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerRemover implements Consumer {
    /**
     * The mapping is positional, not alphabetical or grouped by effect, so renumbering a case
     * changes which element type a given kind deletes.
     */
    public final int kind;
    public final CTEffectContainerImpl container;

    public EffectContainerRemover(CTEffectContainerImpl container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        CTEffectContainerImpl container = this.container;
        // The value must be a non-null Integer: null fails on unboxing with NullPointerException,
        // and other types fail with ClassCastException. No range check happens here, so the index
        // reaches the remove method as given.
        int index = (Integer)value;
        switch (kind) {
            case 0: {
                // After a removal, later elements of that list sit one index lower, so removing
                // several positions in one pass must go from the highest index down.
                container.removeRelOff(index);
                return;
            }
            case 1: {
                container.removeAlphaOutset(index);
                return;
            }
            case 2: {
                container.removeFillOverlay(index);
                return;
            }
            case 3: {
                container.removeAlphaInv(index);
                return;
            }
            case 4: {
                container.removeTint(index);
                return;
            }
            case 5: {
                container.removeClrChange(index);
                return;
            }
            case 6: {
                container.removeAlphaCeiling(index);
                return;
            }
            case 7: {
                container.removeBiLevel(index);
                return;
            }
            case 8: {
                container.removeGrayscl(index);
                return;
            }
            case 9: {
                container.removeEffect(index);
                return;
            }
            case 10: {
                container.removeBlend(index);
                return;
            }
            case 11: {
                container.removeReflection(index);
                return;
            }
            case 12: {
                container.removePrstShdw(index);
                return;
            }
            case 13: {
                container.removeAlphaFloor(index);
                return;
            }
            case 14: {
                container.removeAlphaBiLevel(index);
                return;
            }
            case 15: {
                container.removeAlphaRepl(index);
                return;
            }
            case 16: {
                container.removeInnerShdw(index);
                return;
            }
            case 17: {
                container.removeBlur(index);
                return;
            }
            case 18: {
                container.removeXfrm(index);
                return;
            }
            case 19: {
                container.removeClrRepl(index);
                return;
            }
            case 20: {
                container.removeCont(index);
                return;
            }
            case 21: {
                container.removeSoftEdge(index);
                return;
            }
            case 22: {
                container.removeDuotone(index);
                return;
            }
            case 23: {
                container.removeHsl(index);
                return;
            }
            case 24: {
                container.removeLum(index);
                return;
            }
            case 25: {
                container.removeAlphaMod(index);
                return;
            }
            case 26: {
                container.removeGlow(index);
                return;
            }
            case 27: {
                container.removeAlphaModFix(index);
                return;
            }
            case 28: {
                container.removeOuterShdw(index);
                return;
            }
        }
        // Reached for kind 29 and for any kind outside 0 to 28, negatives included, so an
        // unexpected kind removes a fill element instead of throwing.
        container.removeFill(index);
    }
}
