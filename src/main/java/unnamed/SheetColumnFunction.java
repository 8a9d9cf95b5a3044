/*
 * Maps an Integer column index to a value for a fixed Sheet: kind 0 returns the column width in
 * pixels from the Sheet itself. Kind 1 and any other kind pass the sheet and column to static
 * ImageUtils helpers and return their result.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.ImageUtils;

public final class SheetColumnFunction implements Function {
    public final int kind;
    public final Sheet sheet;

    public SheetColumnFunction(Sheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Sheet sheet = this.sheet;
        Integer column = (Integer)value;
        switch (kind) {
            default: {
                return ImageUtils.a(sheet, column);
            }
            case 1: {
                return ImageUtils.b(sheet, column);
            }
            case 0: 
        }
        // A null column fails here when the Integer is unboxed for the width call.
        return sheet.getColumnWidthInPixels(column);
    }
}
