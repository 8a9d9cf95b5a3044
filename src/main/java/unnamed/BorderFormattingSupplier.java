/*
 * Supplies one property of a conditional-formatting BorderFormatting, chosen by kind and read from
 * the wrapped object on each get call rather than at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.BorderFormatting;

public final class BorderFormattingSupplier implements Supplier {
    /**
     * 0 to 3 give the left, right, top and bottom border styles, 4 to 7 the matching colours, and
     * 8 the forward diagonal flag; any other value, including a negative one, gives the backward
     * diagonal flag.
     */
    public final int kind;
    public final BorderFormatting formatting;

    public BorderFormattingSupplier(BorderFormatting borderFormatting, int i) {
        this.kind = i;
        this.formatting = borderFormatting;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        BorderFormatting borderFormatting = this.formatting;
        switch (i) {
            case 0:
                return borderFormatting.getBorderLeft();
            case 1:
                return borderFormatting.getBorderRight();
            case 2:
                return borderFormatting.getBorderTop();
            case 3:
                return borderFormatting.getBorderBottom();
            case 4:
                return borderFormatting.getLeftBorderColor();
            case 5:
                return borderFormatting.getRightBorderColor();
            case 6:
                return borderFormatting.getTopBorderColor();
            case 7:
                return borderFormatting.getBottomBorderColor();
            case 8:
                // The diagonal flags are boxed as Boolean so that they fit the Object return type.
                return Boolean.valueOf(borderFormatting.isForwardDiagonalOn());
            default:
                return Boolean.valueOf(borderFormatting.isBackwardDiagonalOn());
        }
    }
}
