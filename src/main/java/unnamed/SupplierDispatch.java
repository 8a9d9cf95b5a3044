/*
 * A Supplier that reads one value from an Apache POI or XMLBeans object. The kind byte, fixed at
 * construction, chooses the target's type and which getter or static helper is called. Primitive
 * results are autoboxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.StyleRecord;
import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;
import org.apache.poi.hssf.record.chart.ChartStartObjectRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.poifs.crypt.EncryptionVerifier;
import org.apache.poi.ss.formula.ptg.AttrPtg;
import org.apache.poi.ss.formula.ptg.DeletedArea3DPtg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class SupplierDispatch implements Supplier {
    /**
     * Must agree with the runtime type of target. A mismatch throws ClassCastException when get is
     * called.
     */
    public final byte kind;
    public final Object target;

    public SupplierDispatch(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // For example, kind 1 with a BOFRecord returns its build year as a boxed value, and kind 4
        // returns the attribute array size of a ComplexTypeImpl. The order of the cases does not
        // affect the result.
        switch (kind) {
            case 1:
                return ((BOFRecord) target).getBuildYear();
            case 4:
                return ((ComplexTypeImpl) target).sizeOfAttributeArray();
            case 6:
                return ((EncryptionVerifier) target).getChainingMode();
            case 9:
                return ((RestrictionTypeImpl) target).sizeOfAttributeArray();
            case 2:
                return ((CategorySeriesAxisRecord) target).isValueAxisCrossing();
            case 0:
                return AttrPtg.c((AttrPtg) target);
            case 3:
                return ChartStartObjectRecord.c((ChartStartObjectRecord) target);
            case 5:
                return DeletedArea3DPtg.a((DeletedArea3DPtg) target);
            case 7:
                return EscherDggRecord.b((EscherDggRecord) target);
            case 8:
                return ((RedefineDocumentImpl.RedefineImpl) target).sizeOfAttributeGroupArray();
            case 10:
                return StyleRecord.c((StyleRecord) target);
            // Kind 11 and every other value not listed above land here and expect a TickRecord.
            default:
                return ((TickRecord) target).getMajorTickType();
        }
    }
}
