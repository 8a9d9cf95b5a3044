/*
 * Replaces one entry of a worksheet's child arrays, acting as a BiConsumer that takes an Integer
 * index and an element. Mode 0 sets the column group at that index and any other mode sets the
 * conditional formatting block there. The second argument must match the mode's element type,
 * otherwise the cast throws.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConditionalFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetArraySetter implements BiConsumer {
    public final CTWorksheetImpl worksheet;
    public final int mode;

    public WorksheetArraySetter(CTWorksheetImpl worksheet, int mode) {
        this.mode = mode;
        this.worksheet = worksheet;
    }

    @Override
    public final void accept(Object obj0, Object obj1) {

        switch (this.mode) {
            case 0:
                this.worksheet.setColsArray((int) (Integer) obj0, (CTCols) obj1);
                break;
            default:
                this.worksheet.setConditionalFormattingArray((int) (Integer) obj0, (CTConditionalFormatting) obj1);
        }
    }
}
