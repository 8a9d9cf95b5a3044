/*
 * Adapts a CTBordersImpl to a Function keyed by an Integer index. Kind 0 reads the border at that
 * index, and any other kind inserts a new border there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;

/**
 * kind 0: CTBordersImpl::getBorderArray
 * kind 1: CTBordersImpl::insertNewBorder
 */
public final class BordersArrayFunction implements Function {
    public final int kind;
    public final CTBordersImpl borders;

    public BordersArrayFunction(CTBordersImpl borders, int kind) {
        this.kind = kind;
        this.borders = borders;
    }

    @Override
    public final Object apply(Object index) {
        // A null or non-Integer index fails at the cast before the borders object is touched.
        return switch (kind) {
            case 0 -> borders.getBorderArray((Integer) index);
            default -> borders.insertNewBorder((Integer) index);
        };
    }
}
