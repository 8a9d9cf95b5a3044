/*
 * Supplies thirty unrelated one-argument extractors over POI and OOXML objects through one
 * Function type. kind chooses both the expected input type and the operation, and each case casts
 * obj to its own type, so the wrong type for a kind throws ClassCastException. Inputs include text
 * character and paragraph properties, header/footer elements, table margins and borders, and a
 * Long. Some cases read a child, some return a Boolean telling whether a child is set, and case 25
 * changes its input by adding a child.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xddf.usermodel.XDDFLineProperties;
import org.apache.poi.xslf.usermodel.XSLFDiagram;
import org.apache.poi.xslf.usermodel.XSLFPlaceholderDetails;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextPoint;
import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class XmlPropertyFunction implements Function {
    /**
     * The only state; a caller must pair each kind with the argument type its case casts to.
     */
    public final int kind;

    public XmlPropertyFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Returns the raw ln child; case 1 is the separate step that wraps a
                // CTLineProperties in XDDFLineProperties.
                return ((CTTextCharacterProperties) obj).getLn();
            case 1:
                return new XDDFLineProperties((CTLineProperties) obj);
            // This is the only case taking an STTextPoint, and its result is a parsed length, not
            // an XML element.
            case 2:
                return POIXMLUnits.parseLength((STTextPoint) obj);
            case 3:
                return ((CTTextCharacterProperties) obj).getHlinkMouseOver();
            case 4:
                return XSLFDiagram.a((CTTextParagraph) obj);
            case 5:
                return XSLFPlaceholderDetails.a((CTHeaderFooter) obj);
            case 6:
                return XSLFPlaceholderDetails.c((CTHeaderFooter) obj);
            case 7:
                return XSLFPlaceholderDetails.d((CTHeaderFooter) obj);
            case 8:
                return XSLFPlaceholderDetails.b((CTHeaderFooter) obj);
            case 9:
                return XSLFTextParagraph.C((CTTextParagraphProperties) obj);
            case 10:
                return XSLFTextParagraph.s((CTTextParagraphProperties) obj);
            case 11:
                return XSLFTextParagraph.q((CTTextParagraphProperties) obj);
            case 12:
                return XSLFTextParagraph.A((CTTextParagraphProperties) obj);
            case 13:
                return XSLFTextParagraph.p((CTTextParagraphProperties) obj);
            case 14:
                return XSLFTextParagraph.v((CTTextParagraphProperties) obj);
            case 15:
                return XSLFTextParagraph.l((CTTextParagraphProperties) obj);
            case 16:
                return XSLFTextParagraph.a((CTTextParagraphProperties) obj);
            case 17:
                return XSLFTextParagraph.m((CTTextParagraphProperties) obj);
            case 18:
                return XSLFTextParagraph.t((CTTextParagraphProperties) obj);
            case 19:
                return XSLFTextParagraph.B((CTTextParagraphProperties) obj);
            case 20:
                return XSLFTextParagraph.D((CTTextParagraphProperties) obj);
            case 21:
                // This is the only case whose input is a Long rather than an XML object.
                return XWPFDocument.e((Long) obj);
            case 22:
                return ((CTTblCellMar) obj).getBottom();
            case 23:
                // isSet... cases return a boxed Boolean, unlike the getter cases beside them.
                return ((CTTblCellMar) obj).isSetLeft();
            case 24:
                return ((CTTblCellMar) obj).getLeft();
            case 25:
                // Unlike its neighbours, this case modifies the passed element by adding a new
                // left margin child.
                return ((CTTblCellMar) obj).addNewLeft();
            case 26:
                return ((CTTblCellMar) obj).isSetBottom();
            case 27:
                return ((CTTblBorders) obj).isSetInsideH();
            case 28:
                return ((CTTblBorders) obj).isSetBottom();
            // Every kind from 29 up, and below 0, casts the input to CTTblCellMar, so a
            // CTTblBorders passed with a stray kind fails the cast.
            default:
                return ((CTTblCellMar) obj).isSetTop();
        }
    }
}
