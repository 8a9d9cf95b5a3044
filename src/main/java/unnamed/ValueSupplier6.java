/*
 * Produces one value from a stored target only when get is called, so the result reflects the
 * target's state at that moment. The kind picks the work: kinds 0 to 11 cast the target to a
 * specific Apache POI or XmlBeans type and return one getter, size or static-helper result,
 * autoboxed to Object when it is primitive.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDgRecord;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.FnGroupCountRecord;
import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;
import org.apache.poi.hssf.record.chart.ChartStartBlockRecord;
import org.apache.poi.hssf.record.chart.DataFormatRecord;
import org.apache.poi.hssf.record.pivottable.ViewFieldsRecord;
import org.apache.poi.poifs.crypt.EncryptionVerifier;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;

public final class ValueSupplier6 implements Supplier {
    /**
     * Must match the target's type; a mismatched pair fails with a ClassCastException only when
     * get runs.
     */
    public final byte kind;
    public final Object target;

    public ValueSupplier6(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kinds 3 and 7 and the default branch pass the target to a static method of its class
        // instead of calling an instance method on it.
        switch (this.kind) {
            case 0:
                return ((BOFRecord) this.target).getVersion();
            case 1:
                return ((CTColsImpl) this.target).t6();
            case 2:
                return ((CategorySeriesAxisRecord) this.target).getCrossingPoint();
            case 3:
                return ChartStartBlockRecord.b((ChartStartBlockRecord) this.target);
            case 4:
                return ((Cursor) this.target)._toPrevSibling();
            case 5:
                return ((DataFormatRecord) this.target).getSeriesIndex();
            case 6:
                return ((EncryptionVerifier) this.target).getEncryptedVerifierHash();
            case 7:
                return EscherDgRecord.a((EscherDgRecord) this.target);
            case 8:
                return ((FnGroupCountRecord) this.target).getCount();
            case 9:
                return ((GroupImpl) this.target).sizeOfSequenceArray();
            case 10:
                return ((RestrictionTypeImpl) this.target).sizeOfTotalDigitsArray();
            case 11:
                return ((TestCaseImpl.FilesImpl) this.target).sizeOfFileArray();
            // Any kind above 11, and any negative kind, lands here and expects a ViewFieldsRecord.
            default:
                return ViewFieldsRecord.d((ViewFieldsRecord) this.target);
        }
    }
}
