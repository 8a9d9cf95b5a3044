/*
 * Wraps five reads of a TextRulerAtom as a Supplier, with caseIndex choosing the value. The two
 * int getters are boxed to Integer, and the other three return whatever their call yields.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.TextRulerAtom;

public final class TextRulerAtomSupplier implements Supplier {
    public final int caseIndex;
    public final TextRulerAtom atom;

    public TextRulerAtomSupplier(TextRulerAtom textRulerAtom, int i) {
        this.caseIndex = i;
        this.atom = textRulerAtom;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return Integer.valueOf(this.atom.getDefaultTabSize());
            case 1:
                return Integer.valueOf(this.atom.getNumberOfLevels());
            case 2:
                return this.atom.getTabStops();
            case 3:
                return TextRulerAtom.e(this.atom);
            // Any caseIndex outside 0 to 3 lands here.
            default:
                return TextRulerAtom.f(this.atom);
        }
    }
}
