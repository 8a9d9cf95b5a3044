/*
 * Supplier that reads one value from a wrapped object, chosen by the kind byte. Kinds 0 to 11 each
 * cast target to a specific POI record, formula token or XML schema type and call one getter or
 * static helper. Any other kind reads the sid of an UnknownRecord. Primitive results are boxed, so
 * get always returns an Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.RKRecord;
import org.apache.poi.hssf.record.TableRecord;
import org.apache.poi.hssf.record.UnknownRecord;
import org.apache.poi.hssf.record.chart.AreaFormatRecord;
import org.apache.poi.hssf.record.chart.ChartEndBlockRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.ss.formula.ptg.AbstractFunctionPtg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RecordValueSupplier4 implements Supplier {
    /**
     * Fixes both the cast and the getter. A target whose type does not match its kind throws
     * ClassCastException when get is called.
     */
    public final byte kind;
    public final Object target;

    public RecordValueSupplier4(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The operand count is boxed as an Integer. Kinds 1, 6, 11 and the default box
                // shorts instead.
                return Integer.valueOf(((AbstractFunctionPtg) this.target).getNumberOfOperands());
            case 1:
                return Short.valueOf(((AreaFormatRecord) this.target).getForecolorIndex());
            case 2:
                return CFRuleBase.a((CFRuleBase) this.target);
            case 3:
                return ChartEndBlockRecord.c((ChartEndBlockRecord) this.target);
            case 4:
                return ((DVRecord) this.target).getErrorTitle();
            case 5:
                return ((EscherBSERecord) this.target).getUid();
            case 6:
                return Short.valueOf(((ExtendedFormatRecord) this.target).getAdtlFillPattern());
            case 7:
                return FormulaRecord.c((FormulaRecord) this.target);
            case 8:
                return RKRecord.a((RKRecord) this.target);
            case 9:
                // Returns how many length facets the restriction holds, boxed as an Integer.
                return Integer.valueOf(((RestrictionTypeImpl) this.target).sizeOfLengthArray());
            case 10:
                return ((TableRecord) this.target).getFlags();
            case 11:
                return Short.valueOf(((TextRecord) this.target).getIndexOfColorValue());
            default:
                // Any kind outside 0 to 11, negatives included, lands here.
                return Short.valueOf(((UnknownRecord) this.target).getSid());
        }
    }
}
