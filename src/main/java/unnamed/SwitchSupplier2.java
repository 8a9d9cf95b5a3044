/*
 * Defers reading one property from a spreadsheet, chart, encryption or XML-schema object until get
 * is called. The type byte given at construction decides which class target is cast to and which
 * accessor or static helper reads it. Primitive results are boxed as Boolean, Integer or Short.
 * The continue-record data and the schema sequence are returned as the accessor gives them.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherChildAnchorRecord;
import org.apache.poi.hssf.record.ContinueRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.TableStylesRecord;
import org.apache.poi.hssf.record.chart.AxisLineFormatRecord;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.hssf.record.chart.LineFormatRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.apache.poi.ss.formula.ptg.AreaPtgBase;
import org.apache.poi.ss.formula.ptg.ArrayPtg;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.xb.xsdschema.ComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class SwitchSupplier2 implements Supplier {
    /**
     * Stored as given; the constructor does not check it against target's class.
     */
    public final byte type;
    public final Object target;

    public SwitchSupplier2(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get() {
        byte type = this.type;
        Object obj = this.target;
        // Values 0 through 15 each have their own case, and every other byte, including negatives,
        // falls to the ComplexType cast. A target that does not match its type's class throws
        // ClassCastException on each call, not at construction.
        switch (type) {
            case 0:
                return Boolean.valueOf(((AreaPtgBase) obj).isFirstColRelative());
            case 1:
                return Integer.valueOf(ArrayPtg.c((ArrayPtg) obj));
            case 2:
                return Integer.valueOf(((AxisLineFormatRecord) obj).getAxisType());
            case 3:
                return Integer.valueOf(ChartFRTInfoRecord.a((ChartFRTInfoRecord) obj));
            case 4:
                return ((ContinueRecord) obj).getData();
            case 5:
                return Boolean.valueOf(((Cursor) obj)._isEnddoc());
            case 6:
                return Integer.valueOf(((EncryptionHeader) obj).getKeySize());
            case 7:
                return Short.valueOf(EscherChildAnchorRecord.a((EscherChildAnchorRecord) obj));
            case 8:
                return Short.valueOf(((ExtendedFormatRecord) obj).getCellOptions());
            case 9:
                return Boolean.valueOf(FormulaRecord.a((FormulaRecord) obj));
            case 10:
                return Integer.valueOf(((LineFormatRecord) obj).getFormat());
            case 11:
                return Integer.valueOf(((RestrictionTypeImpl) obj).sizeOfWhiteSpaceArray());
            case 12:
                return Integer.valueOf(SSTRecord.a((SSTRecord) obj));
            case 13:
                return Integer.valueOf(TableStylesRecord.a((TableStylesRecord) obj));
            case 14:
                return Integer.valueOf(((TextRecord) obj).getY());
            case 15:
                return Integer.valueOf(ViewDefinitionRecord.h((ViewDefinitionRecord) obj));
            default:
                // For example, type 16 and type -1 both land here and return the schema's
                // sequence.
                return ((ComplexType) obj).getSequence();
        }
    }
}
