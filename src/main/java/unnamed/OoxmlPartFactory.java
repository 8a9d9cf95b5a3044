/*
 * Acts as one strategy object for four Apache POI callback interfaces at once, with kind choosing
 * the behavior of whichever method the caller invokes. The two init methods construct spreadsheet
 * document parts, either empty or bound to an existing PackagePart. The two fetch methods forward
 * text properties and the consumer to static methods on XSLFTextRun or XSLFTextParagraph. Explicit
 * cases use separate numbers for each interface: 0 to 11 for paragraphs, 13 to 20 for characters,
 * 22, 23 and 27 for empty parts, and 24 to 26 for package parts. Any other number reaches the
 * default of whichever method is called.
 */
package unnamed;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xssf.model.CommentsTable;
import org.apache.poi.xssf.model.SharedStringsTable;
import org.apache.poi.xssf.usermodel.XSSFChartSheet;
import org.apache.poi.xssf.usermodel.XSSFPictureData;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class OoxmlPartFactory
        implements ParagraphPropertyFetcher.ParaPropFetcher, CharacterPropertyFetcher.CharPropFetcher, POIXMLRelation.NoArgConstructor, POIXMLRelation.PackagePartConstructor {

    /**
     * Fixed at construction, so an instance always takes the same branch in a given method; a kind
     * outside a method's listed cases is not rejected.
     */
    public final int kind;

    public OoxmlPartFactory(int i) {
        this.kind = i;
    }

    /**
     * Creates a new empty part on each call: 22 gives a sheet, 23 picture data, 27 a shared
     * strings table, and any other kind a comments table.
     */
    @Override // org.apache.poi.ooxml.POIXMLRelation.NoArgConstructor
    public final POIXMLDocumentPart init() {
        switch (this.kind) {
            case 22:
                return new XSSFSheet();
            case 23:
                return new XSSFPictureData();
            case 27:
                return new SharedStringsTable();
            default:
                return new CommentsTable();
        }
    }

    /**
     * Builds a part around an existing PackagePart: 24 gives a sheet, 25 picture data, 26 a chart
     * sheet, and any other kind a comments table. An IOException from a constructor propagates to
     * the caller.
     */
    @Override // org.apache.poi.ooxml.POIXMLRelation.PackagePartConstructor
    public final POIXMLDocumentPart init(PackagePart packagePart) throws IOException {
        switch (this.kind) {
            case 24:
                return new XSSFSheet(packagePart);
            case 25:
                return new XSSFPictureData(packagePart);
            case 26:
                return new XSSFChartSheet(packagePart);
            default:
                return new CommentsTable(packagePart);
        }
    }

    /**
     * Passes the character properties and the consumer unchanged to one of nine static XSLFTextRun
     * methods, covering kinds 13 to 20 and the default; this method itself returns nothing.
     */
    @Override // org.apache.poi.xslf.model.CharacterPropertyFetcher.CharPropFetcher
    public final void fetch(CTTextCharacterProperties cTTextCharacterProperties, Consumer consumer) {
        switch (this.kind) {
            case 13:
                XSLFTextRun.i(cTTextCharacterProperties, consumer);
                return;
            case 14:
                XSLFTextRun.j(cTTextCharacterProperties, consumer);
                return;
            case 15:
                XSLFTextRun.k(cTTextCharacterProperties, consumer);
                return;
            case 16:
                XSLFTextRun.d(cTTextCharacterProperties, consumer);
                return;
            case 17:
                XSLFTextRun.h(cTTextCharacterProperties, consumer);
                return;
            case 18:
                XSLFTextRun.e(cTTextCharacterProperties, consumer);
                return;
            case 19:
                XSLFTextRun.g(cTTextCharacterProperties, consumer);
                return;
            case 20:
                XSLFTextRun.c(cTTextCharacterProperties, consumer);
                return;
            default:
                XSLFTextRun.a(cTTextCharacterProperties, consumer);
                return;
        }
    }

    /**
     * Forwards paragraph properties the same way across thirteen XSLFTextParagraph methods: kinds
     * 0 to 11 explicitly, and every other value, 12 included, to the default.
     */
    @Override // org.apache.poi.xslf.model.ParagraphPropertyFetcher.ParaPropFetcher
    public final void fetch(CTTextParagraphProperties cTTextParagraphProperties, Consumer consumer) {
        switch (this.kind) {
            case 0:
                XSLFTextParagraph.n(cTTextParagraphProperties, consumer);
                return;
            case 1:
                XSLFTextParagraph.u(cTTextParagraphProperties, consumer);
                return;
            case 2:
                XSLFTextParagraph.f(cTTextParagraphProperties, consumer);
                return;
            case 3:
                XSLFTextParagraph.r(cTTextParagraphProperties, consumer);
                return;
            case 4:
                XSLFTextParagraph.z(cTTextParagraphProperties, consumer);
                return;
            case 5:
                XSLFTextParagraph.i(cTTextParagraphProperties, consumer);
                return;
            case 6:
                XSLFTextParagraph.w(cTTextParagraphProperties, consumer);
                return;
            case 7:
                XSLFTextParagraph.h(cTTextParagraphProperties, consumer);
                return;
            case 8:
                XSLFTextParagraph.g(cTTextParagraphProperties, consumer);
                return;
            case 9:
                XSLFTextParagraph.k(cTTextParagraphProperties, consumer);
                return;
            case 10:
                XSLFTextParagraph.c(cTTextParagraphProperties, consumer);
                return;
            case 11:
                XSLFTextParagraph.e(cTTextParagraphProperties, consumer);
                return;
            default:
                XSLFTextParagraph.j(cTTextParagraphProperties, consumer);
                return;
        }
    }
}
