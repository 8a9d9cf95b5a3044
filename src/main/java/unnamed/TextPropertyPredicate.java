/*
 * A single Predicate whose test is selected by a type code fixed at construction. Codes 0 to 24
 * cast the argument to CTTextCharacterProperties and report whether one optional attribute or
 * child element is set. Code 25, code 26, code 27, code 28 and the default each route to a
 * separate check on text runs, document parts, zip extra fields, zip entries and paths. An
 * argument of the wrong type for the code throws ClassCastException.
 */
package unnamed;

import java.nio.file.Path;
import java.util.function.Predicate;

import org.apache.commons.compress.archivers.zip.UnparseableExtraFieldData;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipExtraField;
import org.apache.commons.compress.archivers.zip.ZipSplitReadOnlySeekableByteChannel;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.poi.xslf.usermodel.XSLFDiagram;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class TextPropertyPredicate implements Predicate {
    /**
     * Picks the test; the instance holds no other state, so one instance can be reused across many
     * inputs.
     */
    public final int type;

    public TextPropertyPredicate(int i) {
        this.type = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            // The isSet methods report presence only, not value: a property with strike explicitly
            // set returns true whatever strike style it names, and one left unset returns false.
            case 0:
                return ((CTTextCharacterProperties) obj).isSetStrike();
            case 1:
                return ((CTTextCharacterProperties) obj).isSetNoProof();
            case 2:
                return ((CTTextCharacterProperties) obj).isSetKumimoji();
            case 3:
                return ((CTTextCharacterProperties) obj).isSetNormalizeH();
            case 4:
                return ((CTTextCharacterProperties) obj).isSetBmk();
            case 5:
                return ((CTTextCharacterProperties) obj).isSetKern();
            case 6:
                return ((CTTextCharacterProperties) obj).isSetHlinkClick();
            case 7:
                return ((CTTextCharacterProperties) obj).isSetBaseline();
            case 8:
                return ((CTTextCharacterProperties) obj).isSetSz();
            case 9:
                return ((CTTextCharacterProperties) obj).isSetErr();
            case 10:
                return ((CTTextCharacterProperties) obj).isSetCap();
            case 11:
                return ((CTTextCharacterProperties) obj).isSetI();
            case 12:
                return ((CTTextCharacterProperties) obj).isSetDirty();
            case 13:
                return ((CTTextCharacterProperties) obj).isSetAltLang();
            case 14:
                return ((CTTextCharacterProperties) obj).isSetSolidFill();
            case 15:
                return ((CTTextCharacterProperties) obj).isSetCs();
            case 16:
                return ((CTTextCharacterProperties) obj).isSetSym();
            case 17:
                return ((CTTextCharacterProperties) obj).isSetEa();
            case 18:
                return ((CTTextCharacterProperties) obj).isSetLatin();
            case 19:
                return ((CTTextCharacterProperties) obj).isSetSpc();
            case 20:
                return ((CTTextCharacterProperties) obj).isSetU();
            case 21:
                return ((CTTextCharacterProperties) obj).isSetLang();
            case 22:
                return ((CTTextCharacterProperties) obj).isSetB();
            case 23:
                return ((CTTextCharacterProperties) obj).isSetLn();
            case 24:
                return ((CTTextCharacterProperties) obj).isSetHlinkMouseOver();
            case 25:
                // Codes 25 and 26 delegate to static helpers on XSLFDiagram and XSLFSheet, so the
                // conditions they test live in those classes.
                return XSLFDiagram.c((CTRegularTextRun) obj);
            case 26:
                return XSLFSheet.e((POIXMLDocumentPart) obj);
            case 27:
                // Code 27 is a plain type test, true only for extra fields that are
                // UnparseableExtraFieldData instances; a null argument passes the cast and yields
                // false.
                return UnparseableExtraFieldData.class.isInstance((ZipExtraField) obj);
            case 28:
                // Code 28 passes the zip entry to ZipPackage.e and returns its answer unchanged.
                return ZipPackage.e((ZipArchiveEntry) obj);
            // Any code from 29 upward, or a negative one, treats the argument as a Path and defers
            // to ZipSplitReadOnlySeekableByteChannel.b.
            default:
                return ZipSplitReadOnlySeekableByteChannel.b((Path) obj);
        }
    }
}
