/*
 * Supplier that returns one field from a wrapped object, chosen by a byte code. Codes 0 to 11 cast
 * the target to one Apache POI record or XMLBeans schema type and call one getter or static
 * helper. Any other code treats the target as a UnicodeString and returns its option flags.
 * Primitive results such as ints, shorts and booleans are boxed into the returned Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.LeftMarginRecord;
import org.apache.poi.hssf.record.NameCommentRecord;
import org.apache.poi.hssf.record.NoteRecord;
import org.apache.poi.hssf.record.PageBreakRecord;
import org.apache.poi.hssf.record.chart.ChartTitleFormatRecord;
import org.apache.poi.hssf.record.chart.FrameRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.hssf.record.common.UnicodeString;
import org.apache.poi.hssf.record.pivottable.DataItemRecord;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class RecordValueSupplier2 implements Supplier {

    /**
     * Chooses the branch in get, and must match the runtime type of target.
     */
    public final byte type;

    public final Object target;

    @Override
    public final Object get() {
        // A code paired with the wrong target type throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                // Codes 0 and 3 use static helpers on the record classes, passing the target in.
                return ChartTitleFormatRecord.a((ChartTitleFormatRecord) this.target);
            case 1:
                return ((ColumnInfoRecord) this.target).getFirstColumn();
            case 2:
                // Code 2 calls an internal XMLBeans cursor method.
                return ((Cursor) this.target)._hasNextSelection();
            case 3:
                return DataItemRecord.a((DataItemRecord) this.target);
            case 4:
                return ((EscherDggRecord) this.target).getNumIdClusters();
            case 5:
                return ((FrameRecord) this.target).isAutoSize();
            case 6:
                return ((LeftMarginRecord) this.target).getMargin();
            case 7:
                return ((NameCommentRecord) this.target).getRecordType();
            case 8:
                return ((NoteRecord) this.target).getRow();
            case 9:
                return ((PageBreakRecord) this.target).getNumBreaks();
            case 10:
                return ((SchemaDocumentImpl.SchemaImpl) this.target).sizeOfAttributeGroupArray();
            case 11:
                return ((TickRecord) this.target).getMinorTickType();
            // Every code outside 0 to 11 arrives here.
            default:
                return ((UnicodeString) this.target).getOptionFlags();
        }
    }

    /**
     * The arguments are in the order target object, then code.
     */
    public RecordValueSupplier2(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }
}
