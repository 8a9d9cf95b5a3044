/*
 * Builds HSSF records from a RecordInputStream as an HSSFRecordTypes.RecordConstructor, with one
 * instance for each record class. The mode passed to the constructor picks which class apply()
 * instantiates, and each call creates a new record that reads its data from the given stream.
 * Cases 0 to 3, 10, 15, 21 and 27 build records from the main hssf.record package, and all
 * remaining cases build records from its chart package.
 */
package unnamed;

import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.ExternSheetRecord;
import org.apache.poi.hssf.record.FooterRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.HeaderFooterRecord;
import org.apache.poi.hssf.record.LabelRecord;
import org.apache.poi.hssf.record.NameCommentRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.TableStylesRecord;
import org.apache.poi.hssf.record.chart.AreaFormatRecord;
import org.apache.poi.hssf.record.chart.AreaRecord;
import org.apache.poi.hssf.record.chart.AxisLineFormatRecord;
import org.apache.poi.hssf.record.chart.AxisRecord;
import org.apache.poi.hssf.record.chart.BarRecord;
import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;
import org.apache.poi.hssf.record.chart.ChartFormatRecord;
import org.apache.poi.hssf.record.chart.ChartRecord;
import org.apache.poi.hssf.record.chart.DataFormatRecord;
import org.apache.poi.hssf.record.chart.DefaultDataLabelTextPropertiesRecord;
import org.apache.poi.hssf.record.chart.FontIndexRecord;
import org.apache.poi.hssf.record.chart.LegendRecord;
import org.apache.poi.hssf.record.chart.LineFormatRecord;
import org.apache.poi.hssf.record.chart.ObjectLinkRecord;
import org.apache.poi.hssf.record.chart.SeriesLabelsRecord;
import org.apache.poi.hssf.record.chart.SeriesListRecord;
import org.apache.poi.hssf.record.chart.SeriesRecord;
import org.apache.poi.hssf.record.chart.SeriesTextRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.hssf.record.chart.UnitsRecord;
import org.apache.poi.hssf.record.chart.ValueRangeRecord;

public final class RecordFactory2 implements HSSFRecordTypes.RecordConstructor {
    /**
     * Fixed at construction. Values 0 to 28 each name one record class, and any other value yields
     * an ObjectLinkRecord.
     */
    public final int mode;

    public RecordFactory2(int i) {
        this.mode = i;
    }

    /**
     * Each call builds a fresh record from the stream as it is. Nothing here checks the record
     * type, so the stream is expected to hold a record of the class the mode selects.
     */
    public final Record apply(RecordInputStream recordInputStream) {
        // The mode is final, so one instance builds the same record class on every call.
        switch (this.mode) {
            // Cases 0 through 3 build non-chart records: table styles, name comment, header/footer
            // and footer.
            case 0:
                return new TableStylesRecord(recordInputStream);
            case 1:
                return new NameCommentRecord(recordInputStream);
            case 2:
                return new HeaderFooterRecord(recordInputStream);
            case 3:
                return new FooterRecord(recordInputStream);
            // From case 4 onward most cases build chart records. Case 10 (LabelRecord) and case 15
            // (ExternSheetRecord) are the exceptions in this run.
            case 4:
                return new UnitsRecord(recordInputStream);
            case 5:
                return new ChartRecord(recordInputStream);
            case 6:
                return new SeriesRecord(recordInputStream);
            case 7:
                return new DataFormatRecord(recordInputStream);
            case 8:
                return new LineFormatRecord(recordInputStream);
            case 9:
                return new AreaFormatRecord(recordInputStream);
            case 10:
                return new LabelRecord(recordInputStream);
            case 11:
                return new SeriesLabelsRecord(recordInputStream);
            case 12:
                return new SeriesTextRecord(recordInputStream);
            case 13:
                return new ChartFormatRecord(recordInputStream);
            case 14:
                return new LegendRecord(recordInputStream);
            case 15:
                return new ExternSheetRecord(recordInputStream);
            case 16:
                return new SeriesListRecord(recordInputStream);
            case 17:
                return new BarRecord(recordInputStream);
            case 18:
                return new AreaRecord(recordInputStream);
            case 19:
                return new AxisRecord(recordInputStream);
            case 20:
                return new TickRecord(recordInputStream);
            // Case 21 builds a BoolErrRecord, a non-chart record among the chart cases.
            case 21:
                return new BoolErrRecord(recordInputStream);
            case 22:
                return new ValueRangeRecord(recordInputStream);
            case 23:
                return new CategorySeriesAxisRecord(recordInputStream);
            case 24:
                return new AxisLineFormatRecord(recordInputStream);
            case 25:
                return new DefaultDataLabelTextPropertiesRecord(recordInputStream);
            case 26:
                return new TextRecord(recordInputStream);
            // Case 27 is again a non-chart record, NameRecord.
            case 27:
                return new NameRecord(recordInputStream);
            case 28:
                return new FontIndexRecord(recordInputStream);
            // Mode 29 and any other value outside 0 to 28, including negatives, build an
            // ObjectLinkRecord.
            default:
                return new ObjectLinkRecord(recordInputStream);
        }
    }
}
