/*
 * Supplier that reads one property of an Apache POI record when asked. The type byte, fixed at
 * construction, picks the class the stored record is cast to and the accessor get calls, with
 * primitive results autoboxed. The record must be an instance of the class its type expects, or
 * get throws ClassCastException. Types 0 to 16 each have a case, and every other value, including
 * negatives, reads VCenterRecord.getVCenter.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.ddf.EscherArrayProperty;
import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.CFHeaderBase;
import org.apache.poi.hssf.record.DConRefRecord;
import org.apache.poi.hssf.record.DrawingSelectionRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.MulRKRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.SCLRecord;
import org.apache.poi.hssf.record.VCenterRecord;
import org.apache.poi.hssf.record.chart.BarRecord;
import org.apache.poi.hssf.record.chart.LegendRecord;
import org.apache.poi.hssf.record.chart.SeriesIndexRecord;
import org.apache.poi.ss.formula.Formula;
import org.apache.poi.ss.formula.ptg.ExpPtg;
import org.apache.poi.ss.formula.ptg.Ref3DPxg;

public final class RecordValueSupplier8 implements Supplier {
    /**
     * Selects the branch in get; the value is not range-checked at construction.
     */
    public final byte type;
    /**
     * Typed as GenericRecord so one supplier class can cover records, Escher properties, formulas
     * and Ptg tokens alike.
     */
    public final GenericRecord record;

    public RecordValueSupplier8(GenericRecord genericRecord, byte b) {
        this.type = b;
        this.record = genericRecord;
    }

    @Override
    public final Object get() {
        byte type = this.type;
        GenericRecord record = this.record;
        switch (type) {
            case 0:
                // A primitive such as this boolean is boxed to fit Supplier's Object return.
                return ((BarRecord) record).isShadow();
            case 1:
                return ((BoolErrRecord) record).getErrorValue();
            case 2:
                // Types 2, 5, 12 and 14 call static helpers on the record class that take the
                // record as their argument.
                return BoundSheetRecord.b((BoundSheetRecord) record);
            case 3:
                return ((CFHeaderBase) record).getCellRanges();
            case 4:
                return ((DConRefRecord) record).getLastRow();
            case 5:
                return DrawingSelectionRecord.e((DrawingSelectionRecord) record);
            case 6:
                return ((EscherArrayProperty) record).getSizeOfElements();
            case 7:
                return ((ExpPtg) record).getRow();
            case 8:
                return ((Formula) record).getTokens();
            case 9:
                return ((FontRecord) record).getFamily();
            case 10:
                return ((LegendRecord) record).getYSize();
            case 11:
                return ((MulRKRecord) record).getFirstColumn();
            case 12:
                return NameRecord.c((NameRecord) record);
            case 13:
                return ((PrintSetupRecord) record).getPageStart();
            case 14:
                return Ref3DPxg.a((Ref3DPxg) record);
            case 15:
                return ((SCLRecord) record).getDenominator();
            case 16:
                return ((SeriesIndexRecord) record).getIndex();
            // Reached for any type outside 0 to 16, for example 17 or -1.
            default:
                return ((VCenterRecord) record).getVCenter();
        }
    }
}
