/*
 * A Supplier that reports how many child elements of one kind a CTEffectContainerImpl holds, as a
 * boxed Integer. The kind is set by a selector fixed at construction, and it covers 30 kinds: 29
 * numbered cases plus the default. The container is queried on every get(), so a count read later
 * reflects any children added or removed since construction. Nothing is cached between calls.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerSizeSupplier implements Supplier {
    public final int selector;
    public final CTEffectContainerImpl container;

    public EffectContainerSizeSupplier(CTEffectContainerImpl cTEffectContainerImpl, int i) {
        this.selector = i;
        this.container = cTEffectContainerImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // One local holds each branch's count, whatever kind the branch reads. The name is only
        // that of the first branch.
        int sizeOfRelOffArray;
        // Each selector from 0 to 28 maps to exactly one sizeOf*Array method. Any other value,
        // including negatives and values past 28, falls through to the alpha-mod-fix count.
        switch (this.selector) {
            // For example, selector 0 returns the number of rel-off children, and it is 0 when
            // there are none.
            case 0:
                sizeOfRelOffArray = this.container.sizeOfRelOffArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 1:
                sizeOfRelOffArray = this.container.sizeOfAlphaOutsetArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 2:
                sizeOfRelOffArray = this.container.sizeOfFillOverlayArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 3:
                sizeOfRelOffArray = this.container.sizeOfAlphaInvArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 4:
                sizeOfRelOffArray = this.container.sizeOfTintArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 5:
                sizeOfRelOffArray = this.container.sizeOfClrChangeArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 6:
                sizeOfRelOffArray = this.container.sizeOfAlphaCeilingArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 7:
                sizeOfRelOffArray = this.container.sizeOfBiLevelArray();
                return Integer.valueOf(sizeOfRelOffArray);
            // Selector 8 counts the generic effect children, not the total of all kinds. A total
            // would need all 30 selectors to be summed.
            case 8:
                sizeOfRelOffArray = this.container.sizeOfEffectArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 9:
                sizeOfRelOffArray = this.container.sizeOfBlendArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 10:
                sizeOfRelOffArray = this.container.sizeOfGraysclArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 11:
                sizeOfRelOffArray = this.container.sizeOfReflectionArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 12:
                sizeOfRelOffArray = this.container.sizeOfPrstShdwArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 13:
                sizeOfRelOffArray = this.container.sizeOfAlphaFloorArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 14:
                sizeOfRelOffArray = this.container.sizeOfAlphaBiLevelArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 15:
                sizeOfRelOffArray = this.container.sizeOfAlphaReplArray();
                return Integer.valueOf(sizeOfRelOffArray);
            // Selector 16 counts blur children only. Each count is taken from the container at
            // call time.
            case 16:
                sizeOfRelOffArray = this.container.sizeOfBlurArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 17:
                sizeOfRelOffArray = this.container.sizeOfXfrmArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 18:
                sizeOfRelOffArray = this.container.sizeOfInnerShdwArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 19:
                sizeOfRelOffArray = this.container.sizeOfClrReplArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 20:
                sizeOfRelOffArray = this.container.sizeOfContArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 21:
                sizeOfRelOffArray = this.container.sizeOfSoftEdgeArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 22:
                sizeOfRelOffArray = this.container.sizeOfDuotoneArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 23:
                sizeOfRelOffArray = this.container.sizeOfHslArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 24:
                sizeOfRelOffArray = this.container.sizeOfLumArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 25:
                sizeOfRelOffArray = this.container.sizeOfAlphaModArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 26:
                sizeOfRelOffArray = this.container.sizeOfGlowArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 27:
                sizeOfRelOffArray = this.container.sizeOfOuterShdwArray();
                return Integer.valueOf(sizeOfRelOffArray);
            case 28:
                sizeOfRelOffArray = this.container.sizeOfFillArray();
                return Integer.valueOf(sizeOfRelOffArray);
            // The default branch also serves any out-of-range selector, so a wrong selector value
            // gives a plausible count of alpha-mod-fix children instead of an error.
            default:
                sizeOfRelOffArray = this.container.sizeOfAlphaModFixArray();
                return Integer.valueOf(sizeOfRelOffArray);
        }
    }
}
