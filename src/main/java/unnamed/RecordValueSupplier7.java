/*
 * Lazy value getter over spreadsheet record objects. A kind code chosen at construction picks
 * which record class the target is cast to and which accessor is read. get returns that value,
 * boxed when it is a primitive.
 */
package unnamed;

import java.util.function.Supplier;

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
import org.apache.poi.hssf.record.WindowProtectRecord;
import org.apache.poi.hssf.record.chart.BarRecord;
import org.apache.poi.hssf.record.chart.LegendRecord;
import org.apache.poi.hssf.record.chart.SeriesChartGroupIndexRecord;
import org.apache.poi.ss.formula.ptg.Ref3DPtg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;

public final class RecordValueSupplier7 implements Supplier {
    /**
     * Selects the accessor in get. Values 0 to 16 each name one record type, and any other byte
     * falls through to the default case.
     */
    public final byte kind;
    /**
     * Must be an instance of the class that kind selects; a mismatch throws ClassCastException
     * when get runs, not at construction.
     */
    public final Object target;

    /**
     * Nothing is read here, so a value taken through get reflects the target's state at the time
     * of the call.
     */
    public RecordValueSupplier7(Object object, byte kind) {
        this.kind = kind;
        this.target = object;
    }


    @Override
    public final Object get() {
        byte kind = this.kind;
        Object object = this.target;
        // For example, kind 5 with a DConRefRecord target returns its first row as a boxed
        // Integer, and kind 0 with a BarRecord returns a Boolean.
        switch (kind) {
            case 0: {
                return ((BarRecord)object).isDisplayAsPercentage();
            }
            case 1: {
                return ((BoolErrRecord)object).isError();
            }
            case 2: {
                return BoundSheetRecord.a((BoundSheetRecord)object);
            }
            case 3: {
                return ((CFHeaderBase)object).getEnclosingCellRange();
            }
            case 4: {
                return ((CTIndexedColorsImpl)object).a2();
            }
            case 5: {
                return ((DConRefRecord)object).getFirstRow();
            }
            case 6: {
                return DrawingSelectionRecord.b((DrawingSelectionRecord)object);
            }
            case 7: {
                return ((EscherArrayProperty)object).getNumberOfElementsInMemory();
            }
            case 8: {
                return ((FontRecord)object).getUnderline();
            }
            case 9: {
                return ((LegendRecord)object).getXSize();
            }
            case 10: {
                return ((MulRKRecord)object).getRow();
            }
            case 11: {
                return ((NameRecord)object).getSheetNumber();
            }
            case 12: {
                return ((PrintSetupRecord)object).getScale();
            }
            case 13: {
                return ((Ref3DPtg)object).getExternSheetIndex();
            }
            case 14: {
                return ((RestrictionTypeImpl)object).sizeOfAttributeGroupArray();
            }
            case 15: {
                return ((SCLRecord)object).getNumerator();
            }
            case 16: {
                return ((SeriesChartGroupIndexRecord)object).getChartGroupIndex();
            }
            // Covers every kind outside 0 to 16, negative bytes included, and treats the target as
            // a WindowProtectRecord.
            default: {
                return ((WindowProtectRecord)object).getProtect();
            }
        }
    }
}
