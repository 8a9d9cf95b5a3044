/*
 * Reads one property lazily from a POI record or a related object. The selector byte chooses both
 * the class the object is cast to and the getter that is called, so each instance is tied to a
 * single kind of record. Nothing is read until get is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.CFHeaderBase;
import org.apache.poi.hssf.record.DBCellRecord;
import org.apache.poi.hssf.record.DrawingRecord;
import org.apache.poi.hssf.record.ExternalNameRecord;
import org.apache.poi.hssf.record.FileSharingRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.MulBlankRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.WindowOneRecord;
import org.apache.poi.hssf.record.chart.BarRecord;
import org.apache.poi.hssf.record.chart.PlotGrowthRecord;
import org.apache.poi.ss.formula.ptg.NumberPtg;
import org.apache.poi.ss.util.CellReference;

/**
 * Supplies one property of the wrapped record, chosen by the selector.
 */
public final class RecordValueSupplier6 implements Supplier {
  /**
   * Values 0 to 14 each pick one cast and getter; any other value, including negative bytes, falls
   * to the WindowOneRecord branch.
   */
  public final byte selector;
  /**
   * Declared as GenericRecord, but get casts it to the class that matches the selector; a mismatch
   * throws ClassCastException when get runs.
   */
  public final GenericRecord record;

  public RecordValueSupplier6(GenericRecord record, byte selector) {
    this.selector = selector;
    this.record = record;
  }

  @Override
  public final Object get() {
    byte selector = this.selector;
    // Getters that return primitives are boxed into this Object, because Supplier returns a
    // reference type.
    Object value;
    switch (selector) {
      case 0:
        value = ((BarRecord)this.record).getFormatFlags();
        break;
      case 1:
        value = BoolErrRecord.a((BoolErrRecord)this.record);
        break;
      case 2:
        value = ((CFHeaderBase)this.record).getID();
        break;
      case 3:
        value = ((CellReference)this.record).formatAsString();
        break;
      case 4:
        value = DBCellRecord.a((DBCellRecord)this.record);
        break;
      case 5:
        value = ((DrawingRecord)this.record).getRecordData();
        break;
      case 6:
        value = ((EscherProperty)this.record).getPropertySize();
        break;
      case 7:
        value = ExternalNameRecord.b((ExternalNameRecord)this.record);
        break;
      case 8:
        value = ((FileSharingRecord)this.record).getPassword();
        break;
      case 9:
        value = ((FontRecord)this.record).getColorPaletteIndex();
        break;
      case 10:
        value = ((MulBlankRecord)this.record).getFirstColumn();
        break;
      case 11:
        value = ((NameRecord)this.record).getOptionFlag();
        break;
      case 12:
        value = ((NumberPtg)this.record).getValue();
        break;
      case 13:
        value = ((PlotGrowthRecord)this.record).getVerticalScale();
        break;
      case 14:
        value = ((PrintSetupRecord)this.record).getPaperSize();
        break;
      // Every selector outside 0 to 14 lands here, so an unexpected selector is read as a
      // WindowOneRecord.
      default:
        value = ((WindowOneRecord)this.record).getNumSelectedTabs();
    }

    return value;
  }
}
