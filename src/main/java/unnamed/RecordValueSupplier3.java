/*
 * Reads one property of an Apache POI record lazily. typeCode chooses both the record class that
 * the stored GenericRecord is cast to and the accessor that get() calls. Codes 0 to 10 each have
 * their own record type, and every other byte value falls through to ViewDefinitionRecord. Each
 * code must be paired with a record of the matching class, or get() throws ClassCastException.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.ddf.EscherClientDataRecord;
import org.apache.poi.ddf.EscherSplitMenuColorsRecord;
import org.apache.poi.hssf.record.DefaultRowHeightRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.chart.AxisRecord;
import org.apache.poi.hssf.record.chart.CatLabRecord;
import org.apache.poi.hssf.record.chart.ChartRecord;
import org.apache.poi.hssf.record.chart.DatRecord;
import org.apache.poi.hssf.record.chart.LinkedDataRecord;
import org.apache.poi.hssf.record.pivottable.ExtendedPivotTableViewFieldsRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.ss.formula.ptg.TblPtg;

public final class RecordValueSupplier3 implements Supplier {

    public final byte typeCode;
    public final GenericRecord record;

    public RecordValueSupplier3(GenericRecord record, byte typeCode) {
        this.typeCode = typeCode;
        this.record = record;
    }

    @Override
    public final Object get() {
        // The switch runs on every call, so get() reflects the record's state at call time, not at
        // construction.
        switch (typeCode) {
        case 0:
            return ((AxisRecord) record).getAxisType();
        case 1:
            return CatLabRecord.a((CatLabRecord) record);
        case 2:
            return ((ChartRecord) record).getHeight();
        case 3:
            return ((DatRecord) record).isShowSeriesKey();
        case 4:
            return ((DefaultRowHeightRecord) record).getOptionFlags();
        case 5:
            return EscherClientDataRecord.a((EscherClientDataRecord) record);
        case 6:
            return ((EscherSplitMenuColorsRecord) record).getColor2();
        case 7:
            return ExtendedPivotTableViewFieldsRecord.f((ExtendedPivotTableViewFieldsRecord) record);
        // The getter is called and this code yields its shared feature value.
        case 8:
            return ((FeatRecord) record).getSharedFeature();
        case 9:
            return LinkedDataRecord.a((LinkedDataRecord) record);
        case 10:
            return ((TblPtg) record).getColumn();
        // Reached for any byte outside 0 to 10, e.g. 11 or -1, both of which are treated as a
        // ViewDefinitionRecord.
        default:
            return ViewDefinitionRecord.o((ViewDefinitionRecord) record);
        }
    }

}
