/*
 * A single Supplier class that reads one property from a captured object, choosing the accessor by
 * a kind code fixed at construction. Kinds 0 to 10 each name a specific POI or XMLBeans type and
 * accessor. The value must be of the type its kind expects, or get fails with ClassCastException.
 * Any other kind is treated as a ViewFieldsRecord.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDgRecord;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.StyleRecord;
import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;
import org.apache.poi.hssf.record.chart.ChartStartObjectRecord;
import org.apache.poi.hssf.record.chart.DataFormatRecord;
import org.apache.poi.hssf.record.pivottable.ViewFieldsRecord;
import org.apache.poi.poifs.crypt.EncryptionVerifier;
import org.apache.poi.ss.formula.ptg.AttrPtg;
import org.apache.poi.ss.formula.ptg.DeletedArea3DPtg;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class DispatchingSupplier implements Supplier {
    public final byte kind;
    public final Object value;
    public DispatchingSupplier(Object value, byte kind) {
        this.kind=kind;
        this.value=value; 
    }
    @Override
    public final Object get() {
        Object obj1=this.value;
        // For example, kind 8 with an EscherDgRecord returns its drawing group id boxed, and kind
        // 1 returns a BOFRecord's build.
        switch (this.kind) {
            case 1:
                return ((BOFRecord) obj1).getBuild();
            case 3:
                return ChartStartObjectRecord.e((ChartStartObjectRecord) obj1);
            case 2:
                return ((CategorySeriesAxisRecord) obj1).getOptions();
            case 4:
                return ((Cursor) obj1)._getChars();
            case 5:
                return ((DataFormatRecord) obj1).isUseExcel4Colors();
            case 6:
                return DeletedArea3DPtg.b((DeletedArea3DPtg) obj1);
            case 0:
                return AttrPtg.b((AttrPtg) obj1);
            case 7:
                return ((EncryptionVerifier) obj1).getCipherAlgorithm();
            case 8:
                return ((EscherDgRecord) obj1).getDrawingGroupId();
            case 9:
                return ((RestrictionDocumentImpl.RestrictionImpl) obj1).sizeOfMaxInclusiveArray();
            case 10:
                return StyleRecord.b((StyleRecord) obj1);
            // Covers kind 11 and every other value, including negative byte codes.
            default:
                return ViewFieldsRecord.c((ViewFieldsRecord) obj1); 
        }
    }
}
