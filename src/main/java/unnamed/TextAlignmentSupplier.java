/*
 * Defers one of two reads from a TextAlignmentProp as a Supplier: kind 0 calls the static helper a
 * with the property, and any other kind returns its text alignment.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.TextAlignmentProp;

public final class TextAlignmentSupplier implements Supplier {
    /**
     * Only 0 selects the helper; every other value, negatives included, returns getTextAlign.
     */
    public final int kind;
    public final TextAlignmentProp prop;

    public TextAlignmentSupplier(TextAlignmentProp prop, int kind) {
        this.kind = kind;
        this.prop = prop;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        TextAlignmentProp prop = this.prop;
        switch (kind) {
            case 0: {
                return TextAlignmentProp.a(prop);
            }
        }
        return prop.getTextAlign();
    }
}
