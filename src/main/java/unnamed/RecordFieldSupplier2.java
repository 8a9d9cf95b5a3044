/*
 * Supplier that reads one value from a wrapped object, chosen by a byte code. Codes 0 to 13 each
 * cast the target to one Apache POI record, formula token, or XMLBeans type and call a single
 * accessor on it. Any other code treats the target as a ComplexRestrictionType and returns its
 * group. Primitive results are boxed, because get returns Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherSplitMenuColorsRecord;
import org.apache.poi.hssf.record.CRNRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.record.chart.AxisParentRecord;
import org.apache.poi.hssf.record.chart.ChartRecord;
import org.apache.poi.hssf.record.chart.DatRecord;
import org.apache.poi.hssf.record.chart.LinkedDataRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.ss.formula.ptg.TblPtg;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.xb.xsdschema.ComplexRestrictionType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RecordFieldSupplier2 implements Supplier {

    /**
     * Chooses the accessor in get, and must agree with the runtime type of target.
     */
    public final byte type;

    /**
     * Object that get reads from.
     */
    public final Object target;

    @Override
    public final Object get() {
        // A code that does not match the target's type fails with ClassCastException at the cast,
        // not with a default value.
        switch (this.type) {
            case 0:
                return ((AxisParentRecord) this.target).getHeight();
            case 1:
                // Codes 1 and 13 go through static helpers on the record classes instead of
                // instance getters.
                return CRNRecord.d((CRNRecord) this.target);
            case 2:
                return ((ChartRecord) this.target).getWidth();
            case 3:
                // Code 3 calls an internal XMLBeans cursor method that is not a record accessor.
                return ((Cursor) this.target)._documentProperties();
            case 4:
                return ((DatRecord) this.target).isBorder();
            case 5:
                return ((EscherClientAnchorRecord) this.target).getRemainingData();
            case 6:
                return ((EscherSplitMenuColorsRecord) this.target).getColor1();
            case 7:
                return ((ExtendedFormatRecord) this.target).getLeftBorderPaletteIdx();
            case 8:
                return ((FeatRecord) this.target).getCellRefs();
            case 9:
                return ((LinkedDataRecord) this.target).getIndexNumberFmtRecord();
            case 10:
                return ((RestrictionDocumentImpl.RestrictionImpl) this.target).sizeOfMaxExclusiveArray();
            case 11:
                return ((RowRecord) this.target).getXFIndex();
            case 12:
                return ((TblPtg) this.target).getRow();
            case 13:
                return ViewDefinitionRecord.f((ViewDefinitionRecord) this.target);
            // Every code outside 0 to 13, negative values included, falls through to this branch.
            default:
                return ((ComplexRestrictionType) this.target).getGroup();
        }
    }

    /**
     * The arguments are in the order target object, then code.
     */
    public RecordFieldSupplier2(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }
}
