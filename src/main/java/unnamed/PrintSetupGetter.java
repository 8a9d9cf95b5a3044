/*
 * A Supplier that reads one print setup field from a fixed record on each get, with the type
 * choosing which of eleven getters runs. Values are read at call time, so changes made to the
 * record after construction show up, and results are boxed as wrapper objects to fit the Object
 * return.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PrintSetupRecord;

public final class PrintSetupGetter implements Supplier {
    public final int type;
    public final PrintSetupRecord record;

    public PrintSetupGetter(PrintSetupRecord printSetupRecord, int i) {
        this.type = i;
        this.record = printSetupRecord;
    }

    @Override
    public final Object get() {
        int i = this.type;
        PrintSetupRecord printSetupRecord = this.record;
        switch (i) {
            // Type numbers do not follow any field grouping: footer margin is type 1, while header
            // margin is only reachable through the default.
            case 0:
                return printSetupRecord.getPaperSize();
            case 1:
                return printSetupRecord.getFooterMargin();
            case 2:
                return printSetupRecord.getCopies();
            case 3:
                return printSetupRecord.getScale();
            case 4:
                return printSetupRecord.getPageStart();
            case 5:
                return printSetupRecord.getFitWidth();
            case 6:
                return printSetupRecord.getFitHeight();
            case 7:
                return printSetupRecord.getOptions();
            case 8:
                return printSetupRecord.getHResolution();
            case 9:
                return printSetupRecord.getVResolution();
            // Reached for type 10 and any other unlisted value, including negatives.
            default:
                return printSetupRecord.getHeaderMargin();
        }
    }
}
