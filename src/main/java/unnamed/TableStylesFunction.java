/*
 * Maps an index to a table style of the wrapped table styles element. Kind 0 returns the style
 * already at that position; any other kind inserts a new style there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;

public final class TableStylesFunction implements Function {
    public final int kind;
    public final CTTableStylesImpl tableStyles;
    public TableStylesFunction(CTTableStylesImpl tableStyles, int kind) {
        this.kind=kind;
        this.tableStyles=tableStyles;
    }
    @Override
    public final Object apply(final Object index) {
        switch (this.kind) {
            case 0:
                return this.tableStyles.getTableStyleArray((int)index);
            default:
                return this.tableStyles.insertNewTableStyle((int)index);
        }
    }
}
