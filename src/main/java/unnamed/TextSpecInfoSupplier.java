/*
 * Supplier over a TextSpecInfoAtom that returns its covered-character count for type 0 and its run
 * list for any other type. Each get call invokes the getter again.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.TextSpecInfoAtom;

public final class TextSpecInfoSupplier implements Supplier {
    public final int type;
    public final TextSpecInfoAtom atom;

    public TextSpecInfoSupplier(TextSpecInfoAtom textSpecInfoAtom, int i) {
        this.type = i;
        this.atom = textSpecInfoAtom;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Type 0 yields getCharactersCovered, autoboxed because get returns Object. 1 or any other
        // value yields getTextSpecInfoRuns.
        switch (this.type) {
            case 0:
                return this.atom.getCharactersCovered();
            default:
                return this.atom.getTextSpecInfoRuns();
        }
    }
}
