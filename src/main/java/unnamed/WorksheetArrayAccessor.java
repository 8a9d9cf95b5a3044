/*
 * Reads or inserts a worksheet's column groups and conditional-formatting blocks through one
 * Function from an Integer index, with the operation fixed at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetArrayAccessor implements Function {
    public final int selector;
    public final CTWorksheetImpl worksheet;

    public WorksheetArrayAccessor(CTWorksheetImpl cTWorksheetImpl, int n) {
        this.selector = n;
        this.worksheet = cTWorksheetImpl;
    }

    @Override
    public final Object apply(Object object) {
        // Selector 0 reads a column group, 1 inserts one, 2 reads a conditional-formatting block
        // and any other value inserts one; each insert places the new element at the given index.
        switch (this.selector) {
            default: {
                return this.worksheet.insertNewConditionalFormatting(((Integer)object).intValue());
            }
            case 2: {
                return this.worksheet.getConditionalFormattingArray(((Integer)object).intValue());
            }
            case 1: {
                return this.worksheet.insertNewCols(((Integer)object).intValue());
            }
            case 0: 
        }
        return this.worksheet.getColsArray(((Integer)object).intValue());
    }
}
