/*
 * Reports, as a boxed Integer, how many repeated child elements one XML bean holds; kind chooses
 * both the concrete bean class and which element list is counted. The target is stored as the
 * common XmlComplexContentImpl base and downcast only inside get. Whoever builds the instance must
 * pair kind and target correctly, because a mismatched pair throws ClassCastException at the first
 * get rather than at construction. Kinds 0 to 28 each name one class, and 29 and every other value
 * fall to the cubic Bezier case. Nothing is cached: each get calls the size method again.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;

public final class ComplexContentSizeSupplier implements Supplier {
    /**
     * Selects both the bean class and the element list; like target, it is fixed at construction.
     */
    public final int kind;
    /**
     * Held as the shared base type so one class can serve all thirty element lists; its real class
     * must match kind.
     */
    public final XmlComplexContentImpl target;

    /**
     * Accepts any complex-content bean with any kind; the pairing is first tested by the cast in
     * get.
     */
    public ComplexContentSizeSupplier(XmlComplexContentImpl content, int i) {
        this.kind = i;
        this.target = content;
    }

    @Override
    public final Object get() {
        // Filled by exactly one branch and boxed once at the end, so each case only has to produce
        // an int.
        int sizeOfFArray;
        switch (this.kind) {
            case 0:
                sizeOfFArray = ((CTFillsImpl) this.target).sizeOfFillArray();
                break;
            case 1:
                // Kinds 1 and 2 both count font elements but on different classes: 1 takes a
                // DrawingML font collection and 2 a spreadsheet fonts list, so swapping them fails
                // the cast.
                sizeOfFArray = ((CTFontCollectionImpl) this.target).sizeOfFontArray();
                break;
            case 2:
                sizeOfFArray = ((CTFontsImpl) this.target).sizeOfFontArray();
                break;
            case 3:
                sizeOfFArray = ((CTFootnotesImpl) this.target).sizeOfFootnoteArray();
                break;
            case 4:
                // Kinds 4 and 8 take VML beans, from a different schema package than the other
                // kinds.
                sizeOfFArray = ((CTFormulasImpl) this.target).sizeOfFArray();
                break;
            case 5:
                sizeOfFArray = ((CTFunctionGroupsImpl) this.target).sizeOfFunctionGroupArray();
                break;
            case 6:
                sizeOfFArray = ((CTGeomGuideListImpl) this.target).sizeOfGdArray();
                break;
            case 7:
                sizeOfFArray = ((CTGradientStopListImpl) this.target).sizeOfGsArray();
                break;
            case 8:
                sizeOfFArray = ((CTHandlesImpl) this.target).sizeOfHArray();
                break;
            case 9:
                sizeOfFArray = ((CTHyperlinksImpl) this.target).sizeOfHyperlinkArray();
                break;
            case 10:
                // The icon set is counted by its cfvo entries.
                sizeOfFArray = ((CTIconSetImpl) this.target).sizeOfCfvoArray();
                break;
            case 11:
                sizeOfFArray = ((CTIgnoredErrorsImpl) this.target).sizeOfIgnoredErrorArray();
                break;
            case 12:
                sizeOfFArray = ((CTIndexedColorsImpl) this.target).sizeOfRgbColorArray();
                break;
            case 13:
                sizeOfFArray = ((CTItemsImpl) this.target).sizeOfItemArray();
                break;
            case 14:
                sizeOfFArray = ((CTLatentStylesImpl) this.target).sizeOfLsdExceptionArray();
                break;
            case 15:
                sizeOfFArray = ((CTLegendImpl) this.target).sizeOfLegendEntryArray();
                break;
            case 16:
                sizeOfFArray = ((CTLineStyleListImpl) this.target).sizeOfLnArray();
                break;
            case 17:
                // Kinds 17 to 19 and 24 take beans from the Office Math schema package.
                sizeOfFArray = ((CTMCSImpl) this.target).sizeOfMcArray();
                break;
            case 18:
                sizeOfFArray = ((CTMImpl) this.target).sizeOfMrArray();
                break;
            case 19:
                sizeOfFArray = ((CTMRImpl) this.target).sizeOfEArray();
                break;
            case 20:
                sizeOfFArray = ((CTMergeCellsImpl) this.target).sizeOfMergeCellArray();
                break;
            case 21:
                // Kind 21 and the default both call sizeOfPtArray, here on chart numeric data and
                // there on a cubic Bezier path segment, so the method name alone does not show
                // which kind is in use.
                sizeOfFArray = ((CTNumDataImpl) this.target).sizeOfPtArray();
                break;
            case 22:
                sizeOfFArray = ((CTNumFmtsImpl) this.target).sizeOfNumFmtArray();
                break;
            case 23:
                sizeOfFArray = ((CTNumImpl) this.target).sizeOfLvlOverrideArray();
                break;
            case 24:
                sizeOfFArray = ((CTOMathParaImpl) this.target).sizeOfOMathArray();
                break;
            case 25:
                sizeOfFArray = ((CTOfficeArtExtensionListImpl) this.target).sizeOfExtArray();
                break;
            case 26:
                sizeOfFArray = ((CTOleObjectsImpl) this.target).sizeOfOleObjectArray();
                break;
            case 27:
                // Kind 27 counts the brk entries of a spreadsheet page-break list.
                sizeOfFArray = ((CTPageBreakImpl) this.target).sizeOfBrkArray();
                break;
            case 28:
                sizeOfFArray = ((CTPageFieldsImpl) this.target).sizeOfPageFieldArray();
                break;
            // Catches 29 and every out-of-range kind, including negatives, so a wrong kind never
            // falls through silently. It surfaces as a ClassCastException unless the target really
            // is a cubic Bezier segment.
            default:
                sizeOfFArray = ((CTPath2DCubicBezierToImpl) this.target).sizeOfPtArray();
                break;
        }
        // Boxing at the end lets the raw Supplier return Object, and Integer.valueOf reuses cached
        // instances for small counts.
        return Integer.valueOf(sizeOfFArray);
    }
}
