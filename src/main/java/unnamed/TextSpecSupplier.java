/*
 * Supplies one field of a text spec info run on demand, with a mode fixed at construction choosing
 * the field.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.TextSpecInfoRun;

public final class TextSpecSupplier implements Supplier {
    /**
     * Modes 1 to 6 call the getters for spell info, language id, alternate language id, bidi, PP10
     * run id and grammar error. Mode 0 uses the static helper a, and any other value returns the
     * smart tags bytes.
     */
    public final int mode;
    public final TextSpecInfoRun run;

    public TextSpecSupplier(TextSpecInfoRun textSpecInfoRun, int i) {
        this.mode = i;
        this.run = textSpecInfoRun;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                return TextSpecInfoRun.a(this.run);
            case 1:
                return this.run.getSpellInfo();
            case 2:
                return this.run.getLangId();
            case 3:
                return this.run.getAltLangId();
            case 4:
                return this.run.getBidi();
            case 5:
                return this.run.getPP10RunId();
            case 6:
                return this.run.getGrammarError();
            default:
                return this.run.getSmartTagsBytes();
        }
    }
}
