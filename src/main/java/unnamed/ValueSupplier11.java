/*
 * Supplier that reads one value from a stored Apache POI or XMLBeans object, picking the reader by
 * a byte code given at construction. get casts the target to the type matching that code and
 * returns the reader's result, with primitive values boxed to Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherMetafileBlip;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.PaneRecord;
import org.apache.poi.hssf.record.RightMarginRecord;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.chart.DataLabelExtensionRecord;
import org.apache.poi.hssf.record.chart.FontBasisRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.ss.util.CellRangeAddressBase;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class ValueSupplier11 implements Supplier {
    public final byte kind;
    public final Object target;

    /**
     * The caller must pair each code with a target of the matching type; a mismatch is not caught
     * here and only fails as a ClassCastException when get runs.
     */
    public ValueSupplier11(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Object obj = this.target;
        // For example, kind 7 with a PaneRecord returns its getY value boxed, and kind 0 with a
        // CellRangeAddressBase returns its last column index.
        switch (b) {
            case 0:
                return ((CellRangeAddressBase) obj).getLastColumn();
            case 1:
                return ((ColumnInfoRecord) obj).getOutlineLevel();
            case 2:
                return ((Cursor) obj)._newXMLStreamReader();
            case 3:
                return DataLabelExtensionRecord.a((DataLabelExtensionRecord) obj);
            case 4:
                return ((EscherMetafileBlip) obj).getUncompressedSize();
            case 5:
                return ((FontBasisRecord) obj).getHeightBasis();
            case 6:
                return ((NameRecord) obj).getDataSize();
            case 7:
                return ((PaneRecord) obj).getY();
            case 8:
                return ((RightMarginRecord) obj).getMargin();
            case 9:
                return ((SchemaDocumentImpl.SchemaImpl) obj).sizeOfImportArray();
            case 10:
                return TextObjectRecord.a((TextObjectRecord) obj);
            // Any code outside 0 to 10, negatives included, treats the target as a TickRecord and
            // returns its options.
            default:
                return ((TickRecord) obj).getOptions();
        }
    }
}
