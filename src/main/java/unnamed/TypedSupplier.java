/*
 * Supplier that calls one getter, chosen by a byte kind, on a stored object. Each kind expects a
 * different POI or XMLBeans type. Results come back as Object, so primitive values are boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBlipRecord;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.MMSRecord;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hssf.record.TableStylesRecord;
import org.apache.poi.hssf.record.chart.ChartEndObjectRecord;
import org.apache.poi.hssf.record.chart.LineFormatRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.apache.poi.ss.formula.ptg.AreaPtgBase;
import org.apache.poi.util.IntMapper;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class TypedSupplier implements Supplier {
  public final byte kind;
  public final Object value;

  /**
   * kind and value must match: for example, kind 9 needs a LineFormatRecord, otherwise get throws
   * ClassCastException.
   */
  public TypedSupplier(Object value, byte kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object get() {
    // The cast happens on every call, so a mismatch surfaces only when get runs, not at
    // construction.
    switch (kind) {
      case 0:
        // For example, an AreaPtgBase with kind 0 returns its boolean boxed as Boolean.
        return ((AreaPtgBase) value).isFirstRowRelative();
      case 1:
        return ((CFRuleBase) value).getFormula1();
      case 2:
        // Static helper called with the record itself as argument.
        return ChartEndObjectRecord.a((ChartEndObjectRecord) value);
      case 3:
        return ((DVRecord) value).getFormula2();
      case 4:
        return ((DefinitionsDocumentImpl.DefinitionsImpl) value).sizeOfBindingArray();
      case 5:
        return ((EncryptionHeader) value).getCipherAlgorithm();
      case 6:
        return EscherBlipRecord.a((EscherBlipRecord) value);
      case 7:
        return ((ExtendedFormatRecord) value).getFillBackground();
      case 8:
        return ((FormulaRecord) value).isSharedFormula();
      case 9:
        return ((LineFormatRecord) value).getLinePattern();
      case 10:
        return ((MMSRecord) value).getAddMenuCount();
      case 11:
        return ((IntMapper) value).getElements();
      case 12:
        return ((SelectionRecord) value).getActiveCellRef();
      case 13:
        return TableStylesRecord.d((TableStylesRecord) value);
      case 14:
        return ((TextRecord) value).getRgbColor();
      // Handles every kind from 15 up as well as negative bytes, so the value must then be a
      // ViewDefinitionRecord.
      default:
        return ViewDefinitionRecord.d((ViewDefinitionRecord) value);
    }
  }
}
