/*
 * Turns one property read on a spreadsheet, chart or schema object into a Supplier. The
 * constructor stores a target and a kind byte. Each get casts the target to the type that kind
 * selects and returns that property, with primitives boxed. Kinds 0 to 15 each map to one type and
 * getter, and every other value falls to the TextRecord branch.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBitmapBlip;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.MergeCellsRecord;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hssf.record.TableRecord;
import org.apache.poi.hssf.record.chart.ChartEndObjectRecord;
import org.apache.poi.hssf.record.chart.LineFormatRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.apache.poi.ss.formula.ptg.AreaPtgBase;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;

public final class RecordAccessor implements Supplier {
    /**
     * Must match the runtime type of target; a mismatch makes get throw ClassCastException.
     */
    public final byte kind;
    public final Object target;
    public RecordAccessor(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Reads the property of the wrapped object that {@code kind} selects. */
    @Override
    public Object get() {
        byte kind = this.kind;
        Object target = this.target;
        // Example: kind 13 with an SSTRecord target returns its unique string count as an Integer.
        // Kinds 3, 11 and 15 call static methods of the record class with the target.
        switch (kind) {
            case 0:
                return ((AreaPtgBase) target).getFirstRow();
            case 1:
                return ((CFRuleBase) target).getPatternFormatting();
            case 2:
                return ((CTTableStyleImpl) target).a2();
            case 3:
                return ChartEndObjectRecord.b((ChartEndObjectRecord) target);
            case 4:
                return ((DVRecord) target).getFormula1();
            case 5:
                return ((EncryptionHeader) target).getSizeExtra();
            case 6:
                return ((EscherBitmapBlip) target).getMarker();
            case 7:
                return ((ExtendedFormatRecord) target).getFillForeground();
            case 8:
                return ((FormulaRecord) target).isCalcOnLoad();
            case 9:
                return ((GroupImpl) target).sizeOfAllArray();
            case 10:
                return ((LineFormatRecord) target).getLineColor();
            case 11:
                return MergeCellsRecord.a((MergeCellsRecord) target);
            case 12:
                return ((RestrictionDocumentImpl.RestrictionImpl) target).sizeOfMaxLengthArray();
            case 13:
                return ((SSTRecord) target).getNumUniqueStrings();
            case 14:
                return ((SelectionRecord) target).getActiveCellCol();
            case 15:
                return TableRecord.a((TableRecord) target);
            // Covers every kind outside 0 to 15, including negative bytes, so those kinds need a
            // TextRecord target.
            default:
                return ((TextRecord) target).getDisplayMode();
        }
    }
}
