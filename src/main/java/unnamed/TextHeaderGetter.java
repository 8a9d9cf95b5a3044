/*
 * Supplies one value of a PowerPoint text header atom on demand: its index for kind 0, and its
 * text type as an enum for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.TextHeaderAtom;

public final class TextHeaderGetter implements Supplier {
    public final int kind;
    public final TextHeaderAtom target;

    public TextHeaderGetter(TextHeaderAtom textHeaderAtom, int i) {
        this.kind = i;
        this.target = textHeaderAtom;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.target.getIndex();
            default:
                return this.target.getTextTypeEnum();
        }
    }
}
