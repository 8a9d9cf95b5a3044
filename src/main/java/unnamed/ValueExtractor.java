package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.DConRefRecord;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.IterationRecord;
import org.apache.poi.hssf.record.PasswordRev4Record;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.WindowTwoRecord;
import org.apache.poi.hssf.record.chart.SeriesRecord;
import org.apache.poi.hssf.record.chart.ValueRangeRecord;
import org.apache.poi.poifs.crypt.agile.AgileEncryptionHeader;
import org.apache.poi.ss.formula.ptg.Area3DPxg;
import org.apache.poi.ss.formula.ptg.NameXPxg;
import org.apache.poi.ss.formula.ptg.RefErrorPtg;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;

/**
 * Supplies one value read from the wrapped object, chosen by kind.
 */
public final class ValueExtractor implements Supplier<Object> {

  /**
   * Returns the value selected by kind.
   */
  @Override
  public Object get() {
    switch (this.kind) {
    case 0: {
      return ((AgileEncryptionHeader) value).getEncryptedHmacKey();
    }
    case 1: {
      return Area3DPxg.a((Area3DPxg) value);
    }
    case 2: {
      return ((CFRule12Record) value).getMultiStateFormatting();
    }
    case 3: {
      return ((Cursor) value)._getDomNode();
    }
    case 4: {
      return DConRefRecord.b((DConRefRecord) value);
    }
    case 5: {
      return ((DefinitionsDocumentImpl.DefinitionsImpl) value).sizeOfTypesArray();
    }
    case 6: {
      /**
       * Returns first column index for this record.
       */
      return ((DimensionsRecord) value).getFirstCol();
    }
    case 7: {
      /**
       * Returns encoded size for this record/field.
       */
      return ((EscherBSERecord) value).getSize();
    }
    case 8: {
      /**
       * Returns encoded record identifier.
       */
      return ((EscherRecord) value).getRecordId();
    }
    case 9: {
      /**
       * Returns data size stored in this record.
       */
      return ((ExtSSTRecord) value).getDataSize();
    }
    case 10: {
      /**
       * Returns iteration for this record.
       */
      return ((IterationRecord) value).getIteration();
    }
    case 11: {
      return ((KeybaseImpl) value).sizeOfFieldArray();
    }
    case 12: {
      /**
       * Returns worksheet name.
       */
      return ((NameXPxg) value).getSheetName();
    }
    case 13: {
      return PasswordRev4Record.a((PasswordRev4Record) value);
    }
    case 14: {
      /**
       * Returns horizontal print resolution.
       */
      return ((PrintSetupRecord) value).getHResolution();
    }
    case 15: {
      return RefErrorPtg.a((RefErrorPtg) value);
    }
    case 16: {
      /**
       * Returns values data type.
       */
      return ((SeriesRecord) value).getValuesDataType();
    }
    case 17: {
      return ((UnionDocumentImpl.UnionImpl) value).sizeOfSimpleTypeArray();
    }
    case 18: {
      /**
       * Returns maximum axis value for this axis range.
       */
      return ((ValueRangeRecord) value).getMaximumAxisValue();
    }
    default: {
      /**
       * Returns the left column.
       */
      return ((WindowTwoRecord) value).getLeftCol();
    }
    }
  }

  public final byte kind;
  public final Object value;
  public ValueExtractor(Object value, byte kind) {
    this.kind = kind;
    this.value = value;
  }
}
