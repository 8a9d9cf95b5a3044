/*
 * Builds POIXMLDocumentPart objects for presentation packages through one class that serves three
 * factory interfaces, with kind fixing which part type an instance creates. The no-argument init
 * creates a fresh part, the package-part init wraps an existing package part, and parse turns an
 * XML stream into an XmlObject whatever the kind. The two init methods recognise separate sets of
 * kind values, and each falls back to its own default for any value it does not list.
 */
package unnamed;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.usermodel.XSLFChart;
import org.apache.poi.xslf.usermodel.XSLFCommentAuthors;
import org.apache.poi.xslf.usermodel.XSLFComments;
import org.apache.poi.xslf.usermodel.XSLFDiagramDrawing;
import org.apache.poi.xslf.usermodel.XSLFFontData;
import org.apache.poi.xslf.usermodel.XSLFNotes;
import org.apache.poi.xslf.usermodel.XSLFNotesMaster;
import org.apache.poi.xslf.usermodel.XSLFObjectData;
import org.apache.poi.xslf.usermodel.XSLFPictureData;
import org.apache.poi.xslf.usermodel.XSLFPictureShape;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFSlideLayout;
import org.apache.poi.xslf.usermodel.XSLFSlideMaster;
import org.apache.poi.xslf.usermodel.XSLFTableStyles;
import org.apache.poi.xslf.usermodel.XSLFTheme;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public final class XSLFPartFactory implements XSLFShape.ReparseFactory, POIXMLRelation.NoArgConstructor,
      POIXMLRelation.PackagePartConstructor {
   public final int kind;

   public XSLFPartFactory(int kind) {
      this.kind = kind;
   }

   /**
    * Appends the index and then the name to the caller's builder, leaving the builder modified,
    * and always throws. For a builder holding "x", index 5 and name " y", the message is "x5 y".
    */
   public static void throwIndexOutOfBounds(StringBuilder sb, int index, Object name) {
      sb.append(index);
      sb.append(name);
      String message = sb.toString();
      IndexOutOfBoundsException e = new IndexOutOfBoundsException(message);
      throw e;
   }

   @Override
   public POIXMLDocumentPart init() {
      // Lists kinds 1, 4, 6, 9, 11, 12, 14, 17, 19, 22, 24 and 26. Any other value, 0 included,
      // creates an XSLFDiagramDrawing, and this method has no case for slide layouts or slide
      // masters.
      switch(this.kind) {
         case 1:
            return new XSLFNotes();
         case 4:
            return new XSLFPictureData();
         case 6:
            return new XSLFSlide();
         case 9:
            return new XSLFTableStyles();
         case 11:
            return new XSLFObjectData();
         case 12:
            return new XSLFCommentAuthors();
         case 14:
            return new XSLFFontData();
         case 17:
            return new XSLFNotesMaster();
         case 19:
            return new XSLFComments();
         case 22:
            return new XSLFTheme();
         case 24:
            return new XSSFWorkbook();
         case 26:
            return new XSLFChart();
         default:
            return new XSLFDiagramDrawing();
      }
   }

   @Override
   public POIXMLDocumentPart init(PackagePart part) throws IOException, XmlException {
      // Any IOException or XmlException thrown by a constructor passes straight to the caller. Any
      // kind not listed, including 0 and 1, yields an XSLFChart.
      switch(this.kind) {
         case 2:
            return new XSLFDiagramDrawing(part);
         case 3:
            return new XSLFNotes(part);
         case 5:
            return new XSLFPictureData(part);
         case 7:
            return new XSLFSlide(part);
         case 8:
            return new XSLFSlideLayout(part);
         case 10:
            return new XSLFTableStyles(part);
         case 13:
            return new XSLFObjectData(part);
         case 15:
            return new XSLFFontData(part);
         case 16:
            return new XSLFSlideMaster(part);
         case 18:
            return new XSLFNotesMaster(part);
         case 20:
            return new XSLFComments(part);
         case 21:
            return new XSLFCommentAuthors(part);
         case 23:
            return new XSLFTheme(part);
         // Kinds 24 and 25 create an XSSFWorkbook, a spreadsheet part, rather than a presentation
         // part.
         case 25:
            return new XSSFWorkbook(part);
         default:
            return new XSLFChart(part);
      }
   }

   @Override
   public XmlObject parse(XMLStreamReader reader) {
      return XSLFPictureShape.a(reader);
   }
}
