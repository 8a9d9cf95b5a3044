/*
 * Reads one value from the captured TextPropCollection on each get, with $type fixed at
 * construction. Types 0 to 2 return characters covered, indent level and special mask; every other
 * value returns the text prop type.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.TextPropCollection;

public final class TextPropSupplier2 implements Supplier {
    public final int $type;
    public final TextPropCollection textProps;

    public TextPropSupplier2(TextPropCollection textPropCollection, int type) {
        this.$type = type;
        this.textProps = textPropCollection;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Unknown selectors do not fail; they fall through to getTextPropType.
        switch (this.$type) {
            case 0:
                return this.textProps.getCharactersCovered();
            case 1:
                return this.textProps.getIndentLevel();
            case 2:
                return this.textProps.getSpecialMask();
            default:
                return this.textProps.getTextPropType();
        }
    }
}
