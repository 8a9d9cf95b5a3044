/*
 * Supplier that reads one property from its target, with kind choosing among twelve getters on
 * Apache POI records, an EscherMetafileBlip and XMLBeans schema types. The target is cast only
 * when get runs, so a kind that does not match the target's type throws ClassCastException.
 * Primitive results are boxed on return.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherMetafileBlip;
import org.apache.poi.hssf.record.BlankRecord;
import org.apache.poi.hssf.record.CellRecord;
import org.apache.poi.hssf.record.FilePassRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.PaneRecord;
import org.apache.poi.hssf.record.SupBookRecord;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.chart.FontBasisRecord;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class KindSupplier2 implements Supplier {
    public final byte kind;
    public final Object target;

    public KindSupplier2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 10 choose the listed casts. Every other value, negatives included, falls to
        // the TextObjectRecord case.
        switch (kind) {
            case 0:
                return ((AttributeGroupImpl)target).sizeOfAttributeArray();
            case 1:
                return ((BlankRecord)target).getColumn();
            case 2:
                return ((CTFFDataImpl)target).a2();
            case 3:
                return ((CellRecord)target).getColumn();
            case 4:
                return ((EscherMetafileBlip)target).getSizeEMU();
            case 5:
                return ((FilePassRecord)target).getEncryptionInfo();
            case 6:
                return ((FontBasisRecord)target).getIndexToFontTable();
            case 7:
                // Kinds 7 and the default call static methods that take the record itself, not
                // getters on it.
                return NameRecord.b((NameRecord)target);
            case 8:
                return ((PaneRecord)target).getLeftColumn();
            case 9:
                return ((RedefineDocumentImpl.RedefineImpl)target).sizeOfGroupArray();
            case 10:
                return ((SupBookRecord)target).isExternalReferences();
            default:
                return TextObjectRecord.d((TextObjectRecord)target);
        }
    }
}
