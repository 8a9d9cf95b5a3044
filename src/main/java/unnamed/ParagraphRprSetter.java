/*
 * Lets code replace the entry at an index in one repeated property list of a paragraph-mark
 * run-properties element, through a BiConsumer taking the index and the new value. Mode selects
 * the list: 0 emphasis, 1 spacing, 2 vanish, 3 vertical alignment, 4 snap to grid, 5 special
 * vanish, and any other mode shading.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedTwipsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalAlignRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParagraphRprSetter implements BiConsumer {
    public final int mode;
    public final CTParaRPrImpl target;

    public ParagraphRprSetter(final CTParaRPrImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        final int mode = this.mode;
        final CTParaRPrImpl target = this.target;
        // The first argument must be a non-null Integer; it is unboxed before the switch.
        final int intValue = (int) o;
        switch (mode) {
            case 0: {
                target.setEmArray(intValue, (CTEm) o2);
                break;
            }
            case 1: {
                target.setSpacingArray(intValue, (CTSignedTwipsMeasure) o2);
                break;
            }
            case 2: {
                // Modes 2, 4 and 5 all take CTOnOff, so a value meant for one of them passes the
                // cast under either of the others and lands in that other list.
                target.setVanishArray(intValue, (CTOnOff) o2);
                break;
            }
            case 3: {
                target.setVertAlignArray(intValue, (CTVerticalAlignRun) o2);
                break;
            }
            case 4: {
                target.setSnapToGridArray(intValue, (CTOnOff) o2);
                break;
            }
            case 5: {
                target.setSpecVanishArray(intValue, (CTOnOff) o2);
                break;
            }
            default: {
                target.setShdArray(intValue, (CTShd) o2);
                break;
            }
        }
    }
}
