/*
 * Supplier that reads one value from an Apache POI or XMLBeans object. The getter is chosen by a
 * kind byte fixed at construction, and primitive results are returned boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.hssf.record.CFHeader12Record;
import org.apache.poi.hssf.record.CountryRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.PrintGridlinesRecord;
import org.apache.poi.hssf.record.SupBookRecord;
import org.apache.poi.hssf.record.WindowOneRecord;
import org.apache.poi.hssf.record.chart.BarRecord;
import org.apache.poi.hssf.record.common.FtrHeader;
import org.apache.poi.ss.util.CellReference;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;

public final class RecordGetter implements Supplier {
   /**
    * Kinds 0 to 12 each select their own case. Any other value, including a negative byte, takes
    * the WindowOneRecord getter.
    */
   public final byte kind;
   /**
    * Must be an instance of the type the kind expects, or get() throws ClassCastException; e.g.
    * kind 3 needs a CellReference.
    */
   public final Object target;

   public RecordGetter(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      Object target = this.target;
      // Nothing is cached, so each get() reads the target again and reflects later changes to it.
      switch(kind) {
         case 0:
            return ((BarRecord)target).getBarSpace();
         case 1:
            return CFHeader12Record.a((CFHeader12Record)target);
         case 2:
            return ((CTFootnotesImpl)target).a2();
         case 3:
            return ((CellReference)target).isRowAbsolute();
         case 4:
            return ((CountryRecord)target).getCurrentCountry();
         case 5:
            return ((EscherProperty)target).getName();
         case 6:
            return ((ExtensionconfigImpl)target).sizeOfInterfaceArray();
         case 7:
            return ((FontRecord)target).getFontHeight();
         case 8:
            return ((FtrHeader)target).getAssociatedRange();
         case 9:
            return ((NameRecord)target).getHelpTopicText();
         case 10:
            return ((PrintGridlinesRecord)target).getPrintGridlines();
         case 11:
            return ((RestrictionTypeImpl)target).sizeOfMaxLengthArray();
         case 12:
            return ((SupBookRecord)target).isAddInFunctions();
         default:
            return ((WindowOneRecord)target).getActiveSheetIndex();
      }
   }
}
