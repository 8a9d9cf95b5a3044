/*
 * Picks one of many small conversions by the kind fixed at construction: string conversion, record
 * and descriptor copies, name lookups, fresh concurrent lists, and length or unit conversions from
 * the office-document libraries. The input is cast to whatever the chosen case expects, so an
 * input of the wrong type throws ClassCastException. Kinds without their own case, such as 6, 7 or
 * 15 through 25, fall to the default, which treats the input as an Integer and converts it to
 * points.
 */
package unnamed;

import com.google.common.collect.ImmutableTable;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.function.Function;

import javax.xml.namespace.QName;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.concurrent.UncheckedFuture;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.common.FormatRun;
import org.apache.poi.hwpf.usermodel.ShadingDescriptor;
import org.apache.poi.hwpf.usermodel.TableCellDescriptor;
import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.util.Units;
import org.apache.xmlbeans.impl.common.QNameHelper;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STCoordinate32;

public final class ConvertingFunction implements Function {
   public final int kind;

   public ConvertingFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object input) {
      switch(this.kind) {
      case 0:
         return ObjectUtils.toString(input);
      case 1:
         return ((SubRecord.SubRecordTypes)input).getSid();
      case 2:
         return ((TableCellDescriptor)input).copy();
      case 3:
         return ((ShadingDescriptor)input).copy();
      case 4:
         return ((SignatureConfig.CRLEntry)input).getCrlBytes();
      case 5:
         return ((ImmutableTable.Builder)input).build();
      case 8:
         return ((ThreadGroup)input).getName();
      case 9:
         return ((Thread)input).getName();
      case 10:
         // the key is only checked to be a String; a fresh list is returned for it
         String key = (String)input;
         return new CopyOnWriteArrayList();
      case 11:
         // This behaves like kind 10: the String cast rejects other input, and each call returns a
         // new, independent empty list.
         String mapKey = (String)input;
         return new CopyOnWriteArrayList();
      case 12:
         return UncheckedFuture.on((Future)input);
      case 13:
         return new FormatRun((FormatRun)input);
      case 14:
         return QNameHelper.pretty((QName)input);
      case 26:
         return POIXMLUnits.parseLength((STCoordinate32)input);
      case 27:
         // Kind 27 and the default both convert to points but need different boxed types, a Long
         // here and an Integer below, so swapping the input types fails the cast.
         return Units.toPoints((Long)input);
      case 28:
         return ((CTTextParagraphProperties)input).getMarL();
      default:
         return Units.toPoints((Integer)input);
      }
   }
}
