package unnamed;

import java.util.function.Supplier;

import javax.crypto.SecretKey;

import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.DConRefRecord;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.IndexRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.RefModeRecord;
import org.apache.poi.hssf.record.WindowTwoRecord;
import org.apache.poi.hssf.record.chart.ObjectLinkRecord;
import org.apache.poi.hssf.record.chart.SeriesRecord;
import org.apache.poi.hssf.record.chart.ValueRangeRecord;
import org.apache.poi.poifs.crypt.agile.AgileEncryptionHeader;
import org.apache.poi.ss.formula.ptg.Area3DPxg;
import org.apache.poi.ss.formula.ptg.NameXPxg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

/**
 * Supplier that reads one property from a wrapped object. The kind byte picks both the type the
 * object is cast to and the getter that is called, so one class covers many record, formula-token,
 * key and schema accessors. Primitive results are autoboxed, since get returns Object.
 */
public final class SwitchSupplier implements Supplier {
   public final byte kind;
   public final Object target;

   /**
    * Argument order is object first, then kind; the kind cannot change after construction.
    */
   public SwitchSupplier(Object object, byte ordinal) {
      this.kind = ordinal;
      this.target = object;
   }

   // The kind selects which getter of the wrapped object supplies the value.
   @Override
   public final Object get() {
      byte ordinal = this.kind;
      Object object = this.target;
      // Kinds 5, 7, 10 and 13 are handled by this outer switch; every other value falls through to
      // the inner one.
      switch(ordinal) {
      case 5:
         // For example, kind 5 with a DimensionsRecord returns its last column boxed as an
         // Integer.
         return ((DimensionsRecord)object).getLastCol();
      case 7:
         return ((EscherRecord)object).getVersion();
      case 10:
         return ((NameXPxg)object).getNameName();
      case 13:
         return ((RefModeRecord)object).getMode();
      default:
         switch(ordinal) {
         case 0:
            // If the wrapped object does not match the type its kind expects, the cast throws
            // ClassCastException when get is called, not at construction.
            return ((AgileEncryptionHeader)object).getEncryptedHmacValue();
         case 1:
            return ((Area3DPxg)object).getExternalWorkbookNumber();
         case 2:
            return ((CFRule12Record)object).getColorGradientFormatting();
         case 3:
            return ((DConRefRecord)object).getReadablePath();
         case 4:
            // Returns the key's encoded bytes, which can be null for keys that do not support
            // encoding.
            return ((SecretKey)object).getEncoded();
         case 6:
            return ((EscherBSERecord)object).getRef();
         case 8:
            return ((ExtSSTRecord)object).getInfoSubRecords();
         case 9:
            // For example, kind 9 with an IndexRecord returns its first row, boxed.
            return ((IndexRecord)object).getFirstRow();
         case 11:
            return ((ObjectLinkRecord)object).getAnchorId();
         case 12:
            return ((PrintSetupRecord)object).getVResolution();
         case 14:
            // Returns a count of array entries, not the entries themselves.
            return ((RestrictionTypeImpl)object).sizeOfMaxInclusiveArray();
         case 15:
            return ((SeriesRecord)object).getNumCategories();
         case 16:
            return ((ValueRangeRecord)object).getMajorIncrement();
         default:
            // Kinds 17 and above, as well as negative bytes, all end here and expect a
            // WindowTwoRecord.
            return ((WindowTwoRecord)object).getHeaderColor();
         }
      }
   }
}
