/*
 * Supplier that returns one property of a spreadsheet record each time get is called. The kind tag
 * picks both the record type and the property. The record is cast to that type on every call, so a
 * kind that does not match the record throws ClassCastException.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.ddf.EscherArrayProperty;
import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.DConRefRecord;
import org.apache.poi.hssf.record.DateWindow1904Record;
import org.apache.poi.hssf.record.DrawingSelectionRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.MulRKRecord;
import org.apache.poi.hssf.record.ObjRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.chart.LegendRecord;
import org.apache.poi.hssf.record.chart.SeriesLabelsRecord;
import org.apache.poi.ss.formula.ptg.ExpPtg;
import org.apache.poi.ss.formula.ptg.NameXPtg;
import org.apache.poi.ss.formula.ptg.Ref3DPxg;

public final class RecordFieldSupplier3 implements Supplier {
    /**
     * Values 0 to 14 each map to one record type, and any other value is treated as a series
     * labels record.
     */
    public final byte kind;
    public final GenericRecord record;

    public RecordFieldSupplier3(GenericRecord genericRecord, byte b) {
        this.kind = b;
        this.record = genericRecord;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        GenericRecord genericRecord = this.record;
        // Branches 0, 2, 5, 6 and 12 call static helpers on the record class, and the other
        // branches call ordinary getters.
        switch (kind) {
            case 0:
                return BoolErrRecord.b((BoolErrRecord) genericRecord);
            case 1:
                return ((BoundSheetRecord) genericRecord).getSheetname();
            case 2:
                return CFRule12Record.f((CFRule12Record) genericRecord);
            case 3:
                // Primitive results from getters are boxed, because get returns Object.
                return ((DConRefRecord) genericRecord).getFirstColumn();
            case 4:
                return ((DateWindow1904Record) genericRecord).getWindowing();
            case 5:
                return DrawingSelectionRecord.d((DrawingSelectionRecord) genericRecord);
            case 6:
                return EscherArrayProperty.b((EscherArrayProperty) genericRecord);
            case 7:
                return ((ExpPtg) genericRecord).getColumn();
            case 8:
                return ((FontRecord) genericRecord).getCharset();
            case 9:
                return ((LegendRecord) genericRecord).getType();
            case 10:
                return ((MulRKRecord) genericRecord).getLastColumn();
            case 11:
                return ((NameXPtg) genericRecord).getSheetRefIndex();
            case 12:
                return ObjRecord.a((ObjRecord) genericRecord);
            case 13:
                return ((PrintSetupRecord) genericRecord).getFitWidth();
            case 14:
                return ((Ref3DPxg) genericRecord).getExternalWorkbookNumber();
            default:
                return ((SeriesLabelsRecord) genericRecord).getFormatFlags();
        }
    }
}
