/*
 * Supplier whose kind, fixed at construction, picks one getter to call on target, mostly on Apache
 * POI spreadsheet and chart records plus two XMLBeans types. get returns the value as Object, so
 * primitive results come back boxed. Kinds 0 to 12 each name a specific type, and any other kind
 * treats target as ExtensionType. A target that does not match its kind's type throws
 * ClassCastException only when get runs, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.ScenarioProtectRecord;
import org.apache.poi.hssf.record.TableRecord;
import org.apache.poi.hssf.record.UnknownRecord;
import org.apache.poi.hssf.record.chart.AreaFormatRecord;
import org.apache.poi.hssf.record.chart.ChartEndBlockRecord;
import org.apache.poi.hssf.record.chart.DefaultDataLabelTextPropertiesRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.ss.formula.ptg.AbstractFunctionPtg;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.ExtensionType;

public final class ValueSupplier5 implements Supplier {
   public final byte kind;
   public final Object target;

   public ValueSupplier5(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      // Each call reads the target again, so the value reflects the object's state when get runs
      // rather than when this supplier was built.
      switch (this.kind) {
         case 0:
            return ((AbstractFunctionPtg)this.target).getName();
         case 1:
            return ((AreaFormatRecord)this.target).getFormatFlags();
         case 2:
            return ((CFRuleBase)this.target).getOptions();
         case 3:
            return ChartEndBlockRecord.b((ChartEndBlockRecord)this.target);
         case 4:
            return ((DVRecord)this.target).getPromptTitle();
         case 5:
            return ((DefaultDataLabelTextPropertiesRecord)this.target).getCategoryDataType();
         case 6:
            return ((DefinitionsDocumentImpl.DefinitionsImpl)this.target).sizeOfServiceArray();
         case 7:
            return ((EscherBSERecord)this.target).getPictureTypeMacOS();
         case 8:
            return ((ExtendedFormatRecord)this.target).getAdtlDiagLineStyle();
         case 9:
            return ((ScenarioProtectRecord)this.target).getProtect();
         case 10:
            return ((TableRecord)this.target).getRange();
         case 11:
            return ((TextRecord)this.target).getDataLabelPlacement();
         case 12:
            return UnknownRecord.b((UnknownRecord)this.target);
         // Every kind outside 0 to 12 lands here, including negative byte values.
         default:
            return ((ExtensionType)this.target).getGroup();
      }
   }
}
