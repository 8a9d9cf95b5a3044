/*
 * Supplies one field of a spreadsheet workbook window record per get call, chosen by the selector
 * fixed at construction. The record is read fresh each time, so later changes to it show up in
 * later calls.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowOneRecord;

public final class WindowOneRecordSupplier implements Supplier {
    public final int selector;
    public final WindowOneRecord record;

    public WindowOneRecordSupplier(WindowOneRecord record, int selector) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        WindowOneRecord record = this.record;
        switch (selector) {
            case 0:
                return record.getHorizontalHold();
            case 1:
                return record.getVerticalHold();
            case 2:
                return record.getWidth();
            case 3:
                return record.getOptions();
            case 4:
                return record.getActiveSheetIndex();
            case 5:
                return record.getFirstVisibleTab();
            case 6:
                return record.getNumSelectedTabs();
            // Selector 7, and any value outside 0 to 6, returns the tab width ratio.
            default:
                return record.getTabWidthRatio();
        }
    }
}
