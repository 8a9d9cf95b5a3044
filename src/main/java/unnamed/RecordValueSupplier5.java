/*
 * Reads one value from a POI record, chosen by kind, where a Supplier is expected. Kinds 0 to 13
 * each cast the record to a specific record type and call one getter or static helper. Every other
 * value, including negative ones, reads a TextRecord's vertical alignment. A kind that doesn't
 * match the record's class fails with ClassCastException, and primitive results are boxed on
 * return.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.ddf.EscherBitmapBlip;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.MergeCellsRecord;
import org.apache.poi.hssf.record.ProtectionRev4Record;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hssf.record.TableRecord;
import org.apache.poi.hssf.record.chart.ChartEndObjectRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.hssf.record.pivottable.StreamIDRecord;
import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.apache.poi.ss.formula.ptg.AbstractFunctionPtg;

public final class RecordValueSupplier5 implements Supplier {
    public final byte kind;
    public final GenericRecord record;

    public RecordValueSupplier5(GenericRecord record, byte kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        GenericRecord record = this.record;
        // The cast happens only when get runs, so a kind paired with the wrong record is detected
        // only when the value is first read.
        switch (kind) {
            case 0:
                return ((AbstractFunctionPtg) record).getDefaultOperandClass();
            case 1:
                return ((CFRuleBase) record).getBorderFormatting();
            case 2:
                return ChartEndObjectRecord.c((ChartEndObjectRecord) record);
            case 3:
                return ((DVRecord) record).getErrorText();
            case 4:
                return ((EncryptionHeader) record).getFlags();
            case 5:
                return ((EscherBitmapBlip) record).getUID();
            case 6:
                return ((ExtendedFormatRecord) record).getIndent();
            case 7:
                return ((FormulaRecord) record).isAlwaysCalc();
            case 8:
                return ((MergeCellsRecord) record).getNumAreas();
            case 9:
                return ((ProtectionRev4Record) record).getProtect();
            case 10:
                return ((SSTRecord) record).getNumStrings();
            case 11:
                return ((SelectionRecord) record).getActiveCellRow();
            case 12:
                return StreamIDRecord.a((StreamIDRecord) record);
            case 13:
                return TableRecord.b((TableRecord) record);
            // Any kind outside 0 to 13 ends up here, so the record must then be a TextRecord.
            default:
                return ((TextRecord) record).getVerticalAlignment();
        }
    }
}
