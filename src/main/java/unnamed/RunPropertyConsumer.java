/*
 * Removes one child element of a WordprocessingML run properties object, at the index given as an
 * Integer argument. The element kind is chosen by action: 0 removes kern, 1 to 28 each map to one
 * run property in the switch, and any other value removes imprint. Because the kind is fixed when
 * the consumer is built, one instance always removes the same kind of property.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyConsumer implements Consumer {
    public final int action;
    public final CTRPrImpl runProperties;

    public RunPropertyConsumer(CTRPrImpl runProperties, int action) {
        this.action = action;
        this.runProperties = runProperties;
    }

    @Override
    public final void accept(Object param) {
        // Action 0 is handled in the else branch, so the switch sees only nonzero actions. A
        // negative action reaches the default case and removes imprint.
        if (this.action != 0) {
            switch (this.action) {
                case 1:
                    // Every case unboxes param, so a null or non-Integer argument throws before
                    // anything is removed. The index picks which occurrence of the element goes,
                    // for example 0 for the first.
                    this.runProperties.removeSzCs(((Integer) param).intValue());
                    return;
                case 2:
                    this.runProperties.removeICs(((Integer) param).intValue());
                    return;
                case 3:
                    // Cases 3 to 11 each remove one formatting element named by the method, such
                    // as caps, shadow, highlight, vertAlign or strike.
                    this.runProperties.removeCaps(((Integer) param).intValue());
                    return;
                case 4:
                    this.runProperties.removeShadow(((Integer) param).intValue());
                    return;
                case 5:
                    this.runProperties.removeHighlight(((Integer) param).intValue());
                    return;
                case 6:
                    this.runProperties.removeVertAlign(((Integer) param).intValue());
                    return;
                case 7:
                    this.runProperties.removeShd(((Integer) param).intValue());
                    return;
                case 8:
                    this.runProperties.removeOutline(((Integer) param).intValue());
                    return;
                case 9:
                    this.runProperties.removeRtl(((Integer) param).intValue());
                    return;
                case 10:
                    this.runProperties.removeEmboss(((Integer) param).intValue());
                    return;
                case 11:
                    this.runProperties.removeStrike(((Integer) param).intValue());
                    return;
                case 12:
                    // Case 12 removes the run style reference, not a direct formatting value.
                    this.runProperties.removeRStyle(((Integer) param).intValue());
                    return;
                case 13:
                    this.runProperties.removeBCs(((Integer) param).intValue());
                    return;
                case 14:
                    this.runProperties.removeU(((Integer) param).intValue());
                    return;
                case 15:
                    this.runProperties.removeB(((Integer) param).intValue());
                    return;
                case 16:
                    this.runProperties.removeSmallCaps(((Integer) param).intValue());
                    return;
                case 17:
                    this.runProperties.removeSz(((Integer) param).intValue());
                    return;
                case 18:
                    this.runProperties.removeColor(((Integer) param).intValue());
                    return;
                case 19:
                    // Cases 19 to 28 follow the same pattern, covering effect through noProof.
                    this.runProperties.removeEffect(((Integer) param).intValue());
                    return;
                case 20:
                    this.runProperties.removeCs(((Integer) param).intValue());
                    return;
                case 21:
                    this.runProperties.removeEastAsianLayout(((Integer) param).intValue());
                    return;
                case 22:
                    this.runProperties.removeWebHidden(((Integer) param).intValue());
                    return;
                case 23:
                    this.runProperties.removeSnapToGrid(((Integer) param).intValue());
                    return;
                case 24:
                    this.runProperties.removeW(((Integer) param).intValue());
                    return;
                case 25:
                    this.runProperties.removeFitText(((Integer) param).intValue());
                    return;
                case 26:
                    this.runProperties.removeOMath(((Integer) param).intValue());
                    return;
                case 27:
                    this.runProperties.removeEm(((Integer) param).intValue());
                    return;
                case 28:
                    this.runProperties.removeNoProof(((Integer) param).intValue());
                    return;
                default:
                    // Every action above 28, and every negative action, lands here.
                    this.runProperties.removeImprint(((Integer) param).intValue());
                    return;
            }
        } else {
            // Kern removal for action 0 works like the switch cases: it removes one element at the
            // given index.
            this.runProperties.removeKern(((Integer) param).intValue());
        }
    }
}
