/*
 * Mapping function whose only state is a selector, fixed at construction, which picks one of
 * thirty conversions to apply to apply()'s argument. Selectors 0 to 11 wrap a Visio geometry row
 * in a new geometry object. Selectors 12 to 21 take slide-show or spreadsheet objects and ids and
 * either read a property, copy the object or hand it to a static method. Selectors 22 to 28 and
 * the default are general conversions: field names, map keys, builder strings and date formatters.
 * Each branch casts the argument, so the caller must pass the type its selector expects.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.lang.reflect.Field;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.AbstractMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Function;

import org.apache.commons.compress.harmony.unpack200.IcBands;
import org.apache.poi.hslf.model.textproperties.HSLFTabStop;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.TextSpecInfoRun;
import org.apache.poi.hslf.usermodel.HSLFShapePlaceholderDetails;
import org.apache.poi.hslf.usermodel.HSLFSlideShowImpl;
import org.apache.poi.hslf.usermodel.HSLFTextRun;
import org.apache.poi.hssf.eventusermodel.HSSFRequest;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.cf.Threshold;
import org.apache.poi.sl.usermodel.TextParagraph;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xdgf.usermodel.section.geometry.Ellipse;
import org.apache.poi.xdgf.usermodel.section.geometry.EllipticalArcTo;
import org.apache.poi.xdgf.usermodel.section.geometry.InfiniteLine;
import org.apache.poi.xdgf.usermodel.section.geometry.NURBSTo;
import org.apache.poi.xdgf.usermodel.section.geometry.PolyLineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelCubBezTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelEllipticalArcTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelLineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelMoveTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelQuadBezTo;
import org.apache.poi.xdgf.usermodel.section.geometry.SplineKnot;
import org.apache.poi.xdgf.usermodel.section.geometry.SplineStart;

public final class ShapeValueMapper implements Function {
  /**
   * Any value outside 0 to 28 selects the default branch, which reads the LocaleID key of a
   * SimpleEntry.
   */
  public final int opcode;

  public ShapeValueMapper(final int arg) {
    this.opcode = arg;
  }

  public final Object apply(final Object arg) {
    switch (this.opcode) {
      default: {
        // The key is cast to LocaleID, so an entry keyed by another type throws ClassCastException
        // here.
        return ((LocaleID)((AbstractMap.SimpleEntry)arg).getKey());
      }
      case 1: {
        // Cases 0 to 11 each pass the RowType unchanged to a geometry constructor; for example,
        // selector 9 builds an Ellipse and 0 builds a NURBSTo.
        return new PolyLineTo((RowType)arg);
      }
      case 2: {
        return new RelCubBezTo((RowType)arg);
      }
      case 3: {
        return new RelEllipticalArcTo((RowType)arg);
      }
      case 4: {
        return new RelLineTo((RowType)arg);
      }
      case 5: {
        return new RelMoveTo((RowType)arg);
      }
      case 6: {
        return new RelQuadBezTo((RowType)arg);
      }
      case 7: {
        return new SplineKnot((RowType)arg);
      }
      case 8: {
        return new SplineStart((RowType)arg);
      }
      case 9: {
        return new Ellipse((RowType)arg);
      }
      case 10: {
        return new EllipticalArcTo((RowType)arg);
      }
      case 11: {
        return new InfiniteLine((RowType)arg);
      }
      case 12: {
        return HSLFShapePlaceholderDetails.c((Record)arg);
      }
      case 13: {
        return ((TextSpecInfoRun)arg).getLangId();
      }
      case 14: {
        return HSLFShapePlaceholderDetails.a((Short)arg);
      }
      case 15: {
        return HSLFSlideShowImpl.e((Integer)arg);
      }
      case 16: {
        return ((HSLFTabStop)arg).copy();
      }
      case 17: {
        return HSLFTextRun.b((TextShape<?, ?>)arg);
      }
      case 18: {
        return HSLFTextRun.a((TextParagraph<?, ?, ?>)arg);
      }
      case 19: {
        return ((TextRun)arg).getFieldType();
      }
      case 20: {
        return ((HSSFRecordTypes)arg).getSid();
      }
      case 21: {
        return HSSFRequest.a((Short)arg);
      }
      case 22: {
        // Returns only the reflected field's simple name, without its declaring class.
        return ((Field)arg).getName();
      }
      case 23: {
        // The cast to Float throws ClassCastException for an entry keyed by any other type, while
        // a null key passes through as null.
        return (Float)((Map.Entry)arg).getKey();
      }
      case 24: {
        return IcBands.n((String)arg);
      }
      case 25: {
        return ((Threshold)arg).copy();
      }
      case 26: {
        // Cases 26 and 27 turn an accumulated StringBuilder or StringJoiner into its final String.
        return ((StringBuilder)arg).toString();
      }
      case 27: {
        return ((StringJoiner)arg).toString();
      }
      case 28: {
        // Builds a localized, date-only formatter for the given style, such as FormatStyle.SHORT.
        return DateTimeFormatter.ofLocalizedDate((FormatStyle)arg);
      }
      case 0: {
        return new NURBSTo((RowType)arg);
      }
    }
  }
}
