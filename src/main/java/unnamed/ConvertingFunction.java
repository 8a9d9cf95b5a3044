package unnamed;

import ai.onnxruntime.TensorInfo;

import com.google.common.collect.ImmutableTable;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.function.Function;

import javax.xml.namespace.QName;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.concurrent.UncheckedFuture;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.common.FormatRun;
import org.apache.poi.hwpf.model.TextPiece;
import org.apache.poi.hwpf.model.TextPieceTable;
import org.apache.poi.hwpf.usermodel.ShadingDescriptor;
import org.apache.poi.hwpf.usermodel.TableCellDescriptor;
import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.util.Units;
import org.apache.poi.xddf.usermodel.XDDFCustomGeometry2D;
import org.apache.poi.xddf.usermodel.XDDFGradientStop;
import org.apache.poi.xddf.usermodel.XDDFLineProperties;
import org.apache.poi.xddf.usermodel.XDDFPresetGeometry2D;
import org.apache.poi.xddf.usermodel.chart.XDDFChartLegend;
import org.apache.poi.xddf.usermodel.text.XDDFParagraphProperties;
import org.apache.xmlbeans.impl.common.QNameHelper;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPolarAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTXYAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.STCoordinate32;

/**
 * Stateless conversion chosen by kind. The input is cast to the type that kind expects, and a
 * mismatch throws ClassCastException.
 */
public final class ConvertingFunction implements Function {
   public final int kind;

   public ConvertingFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object input) {
      switch(this.kind) {
      case 0:
         // Null input does not throw here; ObjectUtils.toString maps it to an empty string.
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
      case 6:
         return TensorInfo.a((String)input);
      case 7:
         return TextPieceTable.a((TextPiece)input);
      case 8:
         return ((ThreadGroup)input).getName();
      case 9:
         return ((Thread)input).getName();
      case 10:
         // the key is only checked to be a String; a fresh list is returned for it
         String key = (String)input;
         return new CopyOnWriteArrayList();
      case 11:
         // Behaves like kind 10: the key is only cast, and every call yields a new empty list.
         String mapKey = (String)input;
         return new CopyOnWriteArrayList();
      case 12:
         // UncheckedFuture.on wraps the future so that get() rethrows checked interruption and
         // execution failures as unchecked exceptions.
         return UncheckedFuture.on((Future)input);
      case 13:
         // Builds a new FormatRun from the input through the copy constructor.
         return new FormatRun((FormatRun)input);
      case 14:
         return QNameHelper.pretty((QName)input);
      case 15:
         return XDDFChartLegend.a((CTLegendEntry)input);
      case 16:
         // Kinds 16, 21 and 25 all take a CTGeomGuide but route it through different methods, so
         // these kind numbers must stay distinct.
         return XDDFCustomGeometry2D.c((CTGeomGuide)input);
      case 17:
         return XDDFCustomGeometry2D.b((CTPolarAdjustHandle)input);
      case 18:
         return XDDFCustomGeometry2D.e((CTXYAdjustHandle)input);
      case 19:
         return XDDFCustomGeometry2D.a((CTPath2D)input);
      case 20:
         return XDDFCustomGeometry2D.d((CTConnectionSite)input);
      case 21:
         return XDDFCustomGeometry2D.f((CTGeomGuide)input);
      case 22:
         return new XDDFGradientStop((CTGradientStop)input);
      case 23:
         return XDDFLineProperties.a((CTDashStop)input);
      case 24:
         return XDDFParagraphProperties.a((CTTextTabStop)input);
      case 25:
         return XDDFPresetGeometry2D.a((CTGeomGuide)input);
      case 26:
         return POIXMLUnits.parseLength((STCoordinate32)input);
      case 27:
         // Converts EMU to points, 12700 EMU per point: 127000 EMU gives 10.0. The input must be a
         // Long; an Integer here throws ClassCastException.
         return Units.toPoints((Long)input);
      case 28:
         return ((CTTextParagraphProperties)input).getMarL();
      default:
         // Same conversion as kind 27, but the input must be an Integer, which widens to long.
         // Unboxing null throws NullPointerException.
         return Units.toPoints((Integer)input);
      }
   }
}
