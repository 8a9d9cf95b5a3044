/*
 * Supplies one property of a POI record, picked by the selector byte given at construction. get
 * casts the stored record to the type that selector expects and returns that accessor's value,
 * boxed when it is primitive. A record of any other type fails with ClassCastException.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.HeaderFooterBase;
import org.apache.poi.hssf.record.IndexRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.WindowTwoRecord;
import org.apache.poi.hssf.record.chart.ObjectLinkRecord;
import org.apache.poi.hssf.record.chart.SeriesRecord;
import org.apache.poi.hssf.record.chart.ValueRangeRecord;
import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.poi.ss.formula.ptg.Area3DPxg;
import org.apache.poi.ss.formula.ptg.RefPtgBase;

public final class GenericRecordGetter implements Supplier {
    public final byte dataType;
    public final GenericRecord record;

    /**
     * Example: selector 7 returns the IndexRecord's getLastRowAdd1(). Selector -1 or 13 falls to
     * the default case and returns the WindowTwoRecord page-break zoom.
     */
    public GenericRecordGetter(final GenericRecord record, final byte selector) {
        this.dataType = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        final GenericRecord record = this.record;
        // The cast and the call both run on each get, so the value reflects the record's current
        // state rather than a snapshot taken at construction.
        return switch (dataType) {
            case 0 -> ((Area3DPxg) record).getSheetName();
            case 1 -> ((CFRule12Record) record).getFutureHeader();
            case 2 -> ((Decryptor) record).getVerifier();
            case 3 -> DimensionsRecord.a((DimensionsRecord) record);
            case 4 -> ((EscherBSERecord) record).getOffset();
            case 5 -> ((EscherRecord) record).getInstance();
            case 6 -> ((HeaderFooterBase) record).getText();
            case 7 -> ((IndexRecord) record).getLastRowAdd1();
            case 8 -> ((ObjectLinkRecord) record).getLink1();
            case 9 -> ((PrintSetupRecord) record).getHeaderMargin();
            case 10 -> ((RefPtgBase) record).getRow();
            case 11 -> ((SeriesRecord) record).getNumValues();
            case 12 -> ((ValueRangeRecord) record).getMinorIncrement();
            // Each selector outside 0 to 12 lands here, so the record must be a WindowTwoRecord.
            default -> ((WindowTwoRecord) record).getPageBreakZoom();
        };
    }
}
